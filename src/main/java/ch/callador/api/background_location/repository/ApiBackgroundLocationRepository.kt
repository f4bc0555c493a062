/*
 * Sends device positions to the server through the Retrofit service for background location, which
 * each call builds from the shared client. Both methods convert the GpsInfo with toGeolocationBody
 * first. The single update returns the parameters from the server's reply, and the continuous
 * update returns nothing. Both throw a plain Exception whenever the HTTP status is not a success.
 */
package ch.callador.api.background_location.repository

import ch.callador.api.api.ApiBackgroundLocation
import ch.callador.api.api.client.ApiClient
import ch.callador.api.background_location.converter.toGeolocationBody
import ch.callador.core.background_location.model.BackgroundLocationServiceParameters
import ch.callador.core.background_location.model.GpsInfo
import ch.callador.core.background_location.repository.BackgroundLocationRepository

/**
 * Implémentation réseau de [BackgroundLocationRepository].
 *
 * Convertit les [ch.callador.core.background_location.model.GpsInfo] en
 * [ch.callador.api.background_location.model.GeolocationBody] via
 * [ch.callador.api.background_location.converter.toGeolocationBody] et appelle [ApiBackgroundLocation].
 */
class ApiBackgroundLocationRepository(
    private val apiClient: ApiClient
): BackgroundLocationRepository{

    override suspend fun setCurrentLocation(deviceId: String, gpsInfo: GpsInfo): BackgroundLocationServiceParameters {
        val location = apiClient.retrofit.create(ApiBackgroundLocation::class.java)
        val result = location.setCurrentLocation(deviceId, gpsInfo.toGeolocationBody())
        return if(result.isSuccessful){
            // If a successful response has no body, this non-null assertion throws a
            // NullPointerException instead of returning.
            result.body()!!
        }else{
            throw Exception()
        }
    }

    override suspend fun setContinuousCurrentLocation(deviceId: String, gpsInfo: GpsInfo) {
        val location = apiClient.retrofit.create(ApiBackgroundLocation::class.java)
        val result = location.setContinuousCurrentLocation(deviceId, gpsInfo.toGeolocationBody())
        // Only the status is checked here, and any body in the response is ignored.
        if(!result.isSuccessful){
            throw Exception()
        }
    }
}
