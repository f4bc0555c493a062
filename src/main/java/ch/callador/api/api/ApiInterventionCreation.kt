/*
 * Retrofit endpoints for creating an intervention. Three parameterless GETs load the areas, groups
 * and resource request actions offered for creation, and a POST submits the new intervention.
 */
package ch.callador.api.api

import ch.callador.api.intervention.creation.areas.model.InterventionCreationAreasResponseDto
import ch.callador.api.intervention.creation.create_intervention.model.InterventionCreationBodyDto
import ch.callador.api.intervention.creation.groups.model.InterventionCreationGroupsResponseDto
import ch.callador.api.intervention.creation.resource_requests.model.ResourceRequestActionsResponseDto
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface ApiInterventionCreation {

    @POST("api/v8/interventions")
    suspend fun createIntervention(
        @Body body: InterventionCreationBodyDto
    ): Response<Void>

    /**
     * These creation areas and groups come from their own endpoints with their own response types,
     * separate from the general area and group lists.
     */
    @GET("api/v8/mission-creation-areas")
    suspend fun getAreas(
    ): Response<InterventionCreationAreasResponseDto>

    @GET("api/v8/mission-creation-groups")
    suspend fun getGroups(
    ): Response<InterventionCreationGroupsResponseDto>

    @GET("api/v8/resource-request-actions")
    suspend fun getResourceRequestActions(
    ): Response<ResourceRequestActionsResponseDto>

}
