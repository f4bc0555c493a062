/*
 * Decides whether the granted location permissions are sufficient. Background permission always
 * passes, and missing foreground permission always fails. Foreground permission alone passes
 * unless continuous geolocation is enabled in the configuration and also enabled and active for
 * the user. The validation getter picks the permission case, and the private helper decides the
 * foreground-only case.
 */
package ch.callador.core.generic.validators.settings.permissions

import ch.callador.core.configuration.use_case.geolocation.ConfigurationContinuousGeolocationEnabledUseCase
import ch.callador.core.generic.permissions.location.LocationPermissions
import ch.callador.core.generic.validators.model.Validation
import ch.callador.core.generic.validators.model.Validator
import ch.callador.core.user.profile.use_case.UserContinuousGeolocationStatusUseCase

class LocationPermissionsValidator(private val locationPermissions: LocationPermissions,
                                   private val configurationContinuousGeolocationEnabledUseCase: ConfigurationContinuousGeolocationEnabledUseCase,
                                   private val userContinuousGeolocationStatusUseCase: UserContinuousGeolocationStatusUseCase) : Validator {

    override val validation: Validation
        get() {
            return Validation(
                    if (locationPermissions.isBackgroundLocationPermissionGranted()) {
                        true
                    } else {
                        if (locationPermissions.isForegroundLocationPermissionGranted()) {
                            isForegroundPermissionEnough()
                        } else {
                            false
                        }
                    })
        }

    /**
     * Returns false only when the configuration flag, the user's enabled flag and the user's
     * active flag are all true. For example, enabled in the configuration and by the user but
     * inactive gives true. Each later use case is called only if the one before it returned true.
     */
    private fun isForegroundPermissionEnough(): Boolean {
        return if (!configurationContinuousGeolocationEnabledUseCase.isEnabled())
            true
        else {
            if (!userContinuousGeolocationStatusUseCase.isEnabled())
                true
            else {
                if (!userContinuousGeolocationStatusUseCase.isActive())
                    true
                else
                    false
            }
        }
    }
}
