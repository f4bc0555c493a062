/*
 * Declares the suspend entry point for creating an intervention from a coordinate pair, one area,
 * chosen groups and resource requests; nothing is returned, so the caller learns of failure only
 * through a thrown exception.
 */
package ch.callador.core.intervention.creation.create_intervention.use_case

import ch.callador.core.intervention.creation.areas.model.InterventionCreationArea
import ch.callador.core.intervention.creation.groups.model.InterventionCreationGroup
import ch.callador.core.intervention.creation.resource_requests.model.ResourceRequestAction

interface CreateInterventionUseCase {
    /**
     * Callers must invoke this from a coroutine, since it suspends.
     */
    suspend fun create(
        latitude: Double,
        longitude: Double,
        area: InterventionCreationArea,
        groups: List<InterventionCreationGroup>,
        resourceRequests: List<ResourceRequestAction>
    )
}
