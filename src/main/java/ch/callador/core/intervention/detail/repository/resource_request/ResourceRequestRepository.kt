/*
 * Declares one suspend request that is keyed by intervention id and returns nothing.
 */
package ch.callador.core.intervention.detail.repository.resource_request

interface ResourceRequestRepository {
    suspend fun createRegaHelicopterRequest(interventionId: Int)
}
