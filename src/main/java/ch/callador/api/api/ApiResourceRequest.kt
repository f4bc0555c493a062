/*
 * Retrofit endpoint that posts a resource request for one intervention, keyed by the integer id in
 * the path; the reply carries no body.
 */
package ch.callador.api.api

import ch.callador.api.intervention.resource_request.model.ResourceRequestBodyDto
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

interface ApiResourceRequest {

    @POST("api/v8/interventions/{interventionId}/resource-request")
    suspend fun resourceRequest(
        @Path("interventionId") interventionId: Int,
        @Body requestBody: ResourceRequestBodyDto
    ): Response<Void>

}
