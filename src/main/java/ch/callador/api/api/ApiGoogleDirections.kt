/*
 * Retrofit definition of the Directions JSON call. All four inputs go as query parameters, and the
 * raw Response lets callers check the status first.
 */
package ch.callador.api.api

import ch.callador.api.user_distance.model.GoogleDirectionsResponseDto
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface ApiGoogleDirections {

    @GET("maps/api/directions/json")
    suspend fun getDirections(
        @Query("origin") origin: String,
        @Query("destination") destination: String,
        @Query("mode") mode: String,
        @Query("key") key: String
    ): Response<GoogleDirectionsResponseDto>

}
