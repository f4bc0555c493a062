/*
 * Hands both continuous geolocation parameters straight over from UserProfileRepository with no
 * logic of its own, so any defaults for the type or distance come from the repository.
 */
package ch.callador.core.user.profile.use_case

import ch.callador.core.background_location.enums.ContinuousGeolocationType
import ch.callador.core.user.profile.repository.UserProfileRepository

class UserContinuousGeolocationParametersUseCaseImpl(
    private val userProfileRepository: UserProfileRepository,
) : UserContinuousGeolocationParametersUseCase {

    override fun getType(): ContinuousGeolocationType {
        return userProfileRepository.continuousGeolocationType()
    }

    /**
     * Whatever Int the repository returns, zero or negative included, reaches the caller
     * unchanged.
     */
    override fun getDistanceInMetersForUpdates(): Int {
        return userProfileRepository.continuousGeolocationDistanceInMetersForUpdates()
    }
}
