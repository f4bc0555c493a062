/*
 * Retrofit declarations for reading and patching the areas chosen for an engagement profile,
 * either at profile level or inside one of its groups. Each level has a GET that returns
 * SelectedAreasResponseDto and two PATCH forms sent as application/json-patch+json. One form takes
 * a raw RequestBody that the caller has already serialized; the other takes a typed list of
 * boolean PatchOperation values that Retrofit's converter serializes. The profile-level PATCH uses
 * the same URL as changeEnabled and changeSelectedGroups, so the operations in the body alone
 * decide which field changes.
 */
package ch.callador.api.api

import ch.callador.api.api.patch.PatchOperation
import ch.callador.api.engagement_profiles.areas.model.SelectedAreasResponseDto
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.PATCH
import retrofit2.http.Path

interface ApiEngagementProfileAreas {
    @GET("api/v8/engagement-profiles/{engagementProfileId}/areas")
    suspend fun getSelectedAreas(
        @Path("engagementProfileId") engagementProfileId: String
    ): Response<SelectedAreasResponseDto>

    @PATCH("api/v8/engagement-profiles/{engagementProfileId}")
    @Headers("Content-Type: application/json-patch+json")
    suspend fun changeSelectedAreas(
        @Path("engagementProfileId") engagementProfileId: String,
        @Body
        patchOperations: RequestBody
    ): Response<Void>

    @PATCH("api/v8/engagement-profiles/{engagementProfileId}")
    @Headers("Content-Type: application/json-patch+json")
    suspend fun changeAreaAll(
        @Path("engagementProfileId") engagementProfileId: String,
        @Body
        patchOperations: List<@JvmSuppressWildcards PatchOperation<Boolean>>
    ): Response<Void>

    /**
     * groupId is an Int placed into the path, so group calls address URLs such as
     * api/v8/engagement-profiles/{id}/groups/3/areas.
     */
    @GET("api/v8/engagement-profiles/{engagementProfileId}/groups/{groupId}/areas")
    suspend fun getGroupSelectedAreas(
        @Path("engagementProfileId") engagementProfileId: String,
        @Path("groupId") groupId: Int
    ): Response<SelectedAreasResponseDto>

    @PATCH("api/v8/engagement-profiles/{engagementProfileId}/groups/{groupId}")
    @Headers("Content-Type: application/json-patch+json")
    suspend fun changeGroupSelectedAreas(
        @Path("engagementProfileId") engagementProfileId: String,
        @Path("groupId") groupId: Int,
        @Body
        patchOperations: RequestBody
    ): Response<Void>

    @PATCH("api/v8/engagement-profiles/{engagementProfileId}/groups/{groupId}")
    @Headers("Content-Type: application/json-patch+json")
    suspend fun changeGroupAreaAll(
        @Path("engagementProfileId") engagementProfileId: String,
        @Path("groupId") groupId: Int,
        @Body
        patchOperations: List<@JvmSuppressWildcards PatchOperation<Boolean>>
    ): Response<Void>
}
