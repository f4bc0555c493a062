/*
 * Logs the user out through the ApiLogout Retrofit service and returns whether the HTTP response
 * was successful.
 */
package ch.callador.api.user.logout.repository

import ch.callador.api.api.ApiLogout
import ch.callador.api.api.client.ApiClient
import ch.callador.api.api.exception.throwExceptionIfNeeded
import ch.callador.core.user.logout.repository.LogoutRepository

class ApiLogoutRepository(
    private val apiClient: ApiClient
) : LogoutRepository {

    override suspend fun logout(): Boolean {
        val response = apiClient.retrofit.create(ApiLogout::class.java).logout()
        // Runs before isSuccessful is read, so its handling of the response comes first.
        response.throwExceptionIfNeeded()
        return response.isSuccessful
    }
}
