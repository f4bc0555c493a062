/*
 * Sends a device's GPS info to the server. The one-off call returns the parameters for further
 * updates, while the continuous call returns nothing.
 */
package ch.callador.core.background_location.repository

import ch.callador.core.background_location.model.BackgroundLocationServiceParameters
import ch.callador.core.background_location.model.GpsInfo

interface BackgroundLocationRepository {
    suspend fun setCurrentLocation(deviceId: String, gpsInfo: GpsInfo): BackgroundLocationServiceParameters
    suspend fun setContinuousCurrentLocation(deviceId: String, gpsInfo: GpsInfo)
}
