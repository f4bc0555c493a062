/*
 * Retrofit endpoints that share one intervention resolvers URL: a GET reads the available
 * resolvers, and a POST with a JSON body alerts them.
 */
package ch.callador.api.api

import ch.callador.api.intervention.resolvers.model.AlertResolversBodyDto
import ch.callador.api.intervention.resolvers.model.AvailableResolversResponseDto
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface ApiResolvers {

    @GET("api/v8/interventions/{interventionId}/resolvers")
    suspend fun getResolvers(
        @Path("interventionId") interventionId: Int
    ): Response<AvailableResolversResponseDto>

    /**
     * Only the HTTP status reports whether the alert succeeded, because the reply has no body.
     */
    @POST("api/v8/interventions/{interventionId}/resolvers")
    suspend fun alertResolvers(
        @Path("interventionId") interventionId: Int,
        @Body alertResolversDto: AlertResolversBodyDto
    ): Response<Void>

}
