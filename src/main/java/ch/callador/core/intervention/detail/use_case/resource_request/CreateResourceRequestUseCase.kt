/*
 * Suspending contract that creates a resource request for a given intervention id.
 */
package ch.callador.core.intervention.detail.use_case.resource_request

interface CreateResourceRequestUseCase {

    suspend fun create(interventionId: Int)
}
