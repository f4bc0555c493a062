/*
 * Retrofit declarations for the engagement-profile collection. getEngagementProfiles reads every
 * profile into an EngagementProfilesResponseDto. changeEnabled sends one profile a JSON Patch list
 * of boolean operations, and its Response<Void> carries only status and headers.
 */
package ch.callador.api.api

import ch.callador.api.api.patch.PatchOperation
import ch.callador.api.engagement_profiles.profiles.model.EngagementProfilesResponseDto
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.PATCH
import retrofit2.http.Path

interface ApiEngagementProfile {
    @PATCH("api/v8/engagement-profiles/{engagementProfileId}")
    @Headers("Content-Type: application/json-patch+json")
    suspend fun changeEnabled(
        @Path("engagementProfileId") engagementProfileId: String,
        @Body
        patchOperations: List<@JvmSuppressWildcards PatchOperation<Boolean>>
    ): Response<Void>

    @GET("api/v8/engagement-profiles")
    suspend fun getEngagementProfiles(
    ): Response<EngagementProfilesResponseDto>
}
