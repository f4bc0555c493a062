/*
 * Retrofit endpoints for the user profile: one GET reads it, and four PATCH methods send JSON
 * Patch lists of boolean values to the same profile URL.
 */
package ch.callador.api.api

import ch.callador.api.api.patch.PatchOperation
import ch.callador.api.user.profile.model.UserResponseDto
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.PATCH

interface ApiUser {

    @GET("api/v8/user-profile")
    suspend fun getProfile(
    ): Response<UserResponseDto>

    /**
     * All four patch methods share the URL, header and signature, so which setting changes depends
     * only on the operations in the list, not on which method is called.
     */
    @Headers("Content-Type: application/json-patch+json")
    @PATCH("api/v8/user-profile")
    suspend fun changeNotificationEscalation(
        @Body patchOperations: List<PatchOperation<Boolean>>
    ): Response<Void>

    @Headers("Content-Type: application/json-patch+json")
    @PATCH("api/v8/user-profile")
    suspend fun changePicket(
        @Body patchOperations: List<PatchOperation<Boolean>>
    ): Response<Void>

    @Headers("Content-Type: application/json-patch+json")
    @PATCH("api/v8/user-profile")
    suspend fun changeAvailabilityActivation(
        @Body patchOperations: List<PatchOperation<Boolean>>
    ): Response<Void>

    @Headers("Content-Type: application/json-patch+json")
    @PATCH("api/v8/user-profile")
    suspend fun changeContinuousGeolocation(
        @Body patchOperations: List<PatchOperation<Boolean>>
    ): Response<Void>

}
