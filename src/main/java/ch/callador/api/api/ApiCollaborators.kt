/*
 * Retrofit endpoint that fetches the collaborators of one intervention, addressed by its integer
 * id substituted into the URL path.
 */
package ch.callador.api.api

import ch.callador.api.collaborators.model.InterventionCollaboratorsResponseDto
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

interface ApiCollaborators {

    @GET("api/v8/interventions/{interventionId}/collaborators")
    suspend fun getCollaborators(
        @Path("interventionId") interventionId: Int
    ): Response<InterventionCollaboratorsResponseDto>

}
