/*
 * Sends a resource request for an intervention: it builds the Retrofit service from the shared
 * client, posts a fixed resource type, then checks the response.
 */
package ch.callador.api.intervention.resource_request.repository

import ch.callador.api.api.ApiResourceRequest
import ch.callador.api.api.client.ApiClient
import ch.callador.api.api.exception.throwExceptionIfNeeded
import ch.callador.api.intervention.resource_request.model.ResourceRequestBodyDto
import ch.callador.core.intervention.detail.repository.resource_request.ResourceRequestRepository

class ApiResourceRequestRepository(
    private val apiClient: ApiClient,
) : ResourceRequestRepository {

    override suspend fun createRegaHelicopterRequest(interventionId: Int) {
        val request = apiClient.retrofit.create(ApiResourceRequest::class.java)

        // Only interventionId varies between calls; the body is always the same.
        val body = ResourceRequestBodyDto(resourceType = "medical-helicopter-rega")

        val response = request.resourceRequest(interventionId, body)
        // The response goes to throwExceptionIfNeeded and is not returned to callers.
        response.throwExceptionIfNeeded()
    }
}
