/*
 * Retrofit declarations for the groups picked in an engagement profile. getSelectedGroups reads
 * them, and changeSelectedGroups patches the profile with operations whose value is a list of Id.
 */
package ch.callador.api.api

import ch.callador.api.api.patch.PatchOperation
import ch.callador.api.api.patch.model.Id
import ch.callador.api.engagement_profiles.groups.model.EngagementProfileGroupsResponseDto
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.PATCH
import retrofit2.http.Path

interface ApiEngagementProfileGroups {

    @PATCH("api/v8/engagement-profiles/{engagementProfileId}")
    @Headers("Content-Type: application/json-patch+json")
    suspend fun changeSelectedGroups(
        @Path("engagementProfileId") engagementProfileId: String,
        @Body
        patchOperations: List<@JvmSuppressWildcards PatchOperation<List<Id>>>
    ): Response<Void>

    @GET("api/v8/engagement-profiles/{engagementProfileId}/groups")
    suspend fun getSelectedGroups(
        @Path("engagementProfileId") engagementProfileId: String
    ): Response<EngagementProfileGroupsResponseDto>
}
