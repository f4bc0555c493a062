/*
 * Fetches time-frame groups through a Retrofit service built from the client's retrofit instance,
 * converts them to generic groups, and reports through the inherited startLoading, returnResult
 * and returnError calls, in that order.
 */
package ch.callador.api.groups.repository

import ch.callador.api.api.ApiGroups
import ch.callador.api.api.client.ApiClient
import ch.callador.api.groups.converter.toGenericGroups

class ApiTimeFramesGroupsRepository(private val apiClient: ApiClient) : ApiGroupsRepository(apiClient) {
    override suspend fun fetchAll() {
        startLoading()
        try {
            val apiGroups = apiClient.retrofit.create(ApiGroups::class.java)
            val response = apiGroups.getTimeFrameGroups()

            if (response.isSuccessful) {
                // A missing body or groups list gives an empty result, not an error.
                val data = response.body()?.groups?.toGenericGroups() ?: emptyList()
                returnResult(data)
            } else {
                returnError(response.errorBody()?.toString())
            }
        } catch (e: Exception) {
            returnError("Exception fetchAll groups")
        }
    }
}
