/*
 * Retrofit endpoints that upload a device's location with PUT, keyed by the string device id in
 * the path.
 */
package ch.callador.api.api

import ch.callador.api.background_location.model.GeolocationBody
import ch.callador.core.background_location.model.BackgroundLocationServiceParameters
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.PUT
import retrofit2.http.Path

interface ApiBackgroundLocation {

    /**
     * The server reply is parsed into service parameters, unlike the continuous variant, whose
     * reply has no body.
     */
    @PUT("api/v8/devices/{deviceId}/current-location")
    suspend fun setCurrentLocation(
            @Path("deviceId") deviceId: String,
            @Body geolocationBody: GeolocationBody
    ): Response<BackgroundLocationServiceParameters>

    @PUT("api/v8/devices/{deviceId}/continuous-current-location")
    suspend fun setContinuousCurrentLocation(
        @Path("deviceId") deviceId: String,
        @Body geolocationBody: GeolocationBody
    ): Response<Void>

}
