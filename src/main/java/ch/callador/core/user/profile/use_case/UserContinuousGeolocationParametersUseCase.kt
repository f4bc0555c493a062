/*
 * Declares the continuous geolocation type and the distance, in meters, between location updates.
 */
package ch.callador.core.user.profile.use_case

import ch.callador.core.background_location.enums.ContinuousGeolocationType

interface UserContinuousGeolocationParametersUseCase {
    fun getType(): ContinuousGeolocationType
    fun getDistanceInMetersForUpdates(): Int
}
