/*
 * Declares a single suspend operation that returns the available resource request actions.
 */
package ch.callador.core.intervention.creation.resource_requests.use_case

import ch.callador.core.intervention.creation.resource_requests.model.ResourceRequestAction

interface GetResourceRequestActionsUseCase {
    suspend fun execute(): List<ResourceRequestAction>
}
