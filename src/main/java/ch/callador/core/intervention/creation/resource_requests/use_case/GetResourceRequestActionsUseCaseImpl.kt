/*
 * Returns the list of resource request actions straight from the repository, with no filtering,
 * sorting or caching. The call runs on each execute, so each call can return different data, and
 * any exception from the repository reaches the caller.
 */
package ch.callador.core.intervention.creation.resource_requests.use_case

import ch.callador.core.intervention.creation.resource_requests.model.ResourceRequestAction
import ch.callador.core.intervention.creation.resource_requests.repository.ResourceRequestActionsRepository

class GetResourceRequestActionsUseCaseImpl(private val resourceRequestActionsRepository: ResourceRequestActionsRepository) : GetResourceRequestActionsUseCase {

    override suspend fun execute(): List<ResourceRequestAction> = resourceRequestActionsRepository.getResourceRequestActions()

}
