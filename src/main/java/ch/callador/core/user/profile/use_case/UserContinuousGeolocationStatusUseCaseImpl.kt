/*
 * Answers continuous geolocation status checks synchronously. Enabled requires both the user's
 * profile flag and the app configuration's module switch, while active and editable come straight
 * from the profile repository.
 */
package ch.callador.core.user.profile.use_case

import ch.callador.core.configuration.repository.ConfigurationRepository
import ch.callador.core.user.profile.repository.UserProfileRepository

class UserContinuousGeolocationStatusUseCaseImpl(
    private val userProfileRepository: UserProfileRepository,
    private val configurationRepository: ConfigurationRepository,
) : UserContinuousGeolocationStatusUseCase {

    override fun isEnabled(): Boolean {
        return userProfileRepository.isContinuousGeolocationEnabled() && isGeolocationModuleEnabled()
    }

    private fun isGeolocationModuleEnabled(): Boolean {
        // A null geolocation configuration counts as disabled, so isEnabled returns false whatever
        // the profile says.
        return configurationRepository.geolocationConfiguration?.continuousGeolocationEnabled ?: false
    }

    override fun isActive(): Boolean {
        return userProfileRepository.isContinuousGeolocationActive()
    }

    override fun isEditable(): Boolean {
        return userProfileRepository.isContinuousGeolocationEditable()
    }
}
