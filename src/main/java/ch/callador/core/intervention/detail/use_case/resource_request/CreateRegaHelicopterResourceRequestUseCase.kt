/*
 * Passes a resource request for an intervention to ResourceRequestRepository as a Rega helicopter
 * request, implementing the CreateResourceRequestUseCase contract.
 */
package ch.callador.core.intervention.detail.use_case.resource_request

import ch.callador.core.intervention.detail.repository.resource_request.ResourceRequestRepository

class CreateRegaHelicopterResourceRequestUseCase(
    private val resourceRequestRepository: ResourceRequestRepository
) : CreateResourceRequestUseCase {

    override suspend fun create(interventionId: Int) {

        resourceRequestRepository.createRegaHelicopterRequest(interventionId)
    }
}
