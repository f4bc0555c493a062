/*
 * Retrofit endpoints that create, list, update and delete availabilities. Create and update send
 * the same request body type, while delete and update address a single entry by a string id in the
 * path.
 */
package ch.callador.api.api

import ch.callador.api.availabilities.model.AvailabilityRequestBodyDto
import ch.callador.api.availabilities.model.AvailabilityResponseDto
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface ApiAvailabilities {

    @POST("api/v8/availabilities")
    suspend fun create(
        @Body availabilityRequestBodyDto: AvailabilityRequestBodyDto
    ): Response<Void>

    /**
     * Like create and update, the reply has no body, so success can be read only from the HTTP
     * status on the returned Response.
     */
    @DELETE("api/v8/availabilities/{availabilityId}")
    suspend fun delete(
        @Path("availabilityId") availabilityId: String
    ): Response<Void>

    @GET("api/v8/availabilities")
    suspend fun getAvailabilities(): Response<List<AvailabilityResponseDto>>

    @PUT("api/v8/availabilities/{availabilityId}")
    suspend fun update(
        @Path("availabilityId") availabilityId: String,
        @Body availabilityRequestBodyDto: AvailabilityRequestBodyDto
    ): Response<Void>

}
