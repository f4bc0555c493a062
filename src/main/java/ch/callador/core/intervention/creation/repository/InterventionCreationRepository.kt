/*
 * Declares the persistence operation that creates an intervention from a position, an area, groups
 * and resource requests; the create use case delegates to it directly.
 */
package ch.callador.core.intervention.creation.repository

import ch.callador.core.intervention.creation.areas.model.InterventionCreationArea
import ch.callador.core.intervention.creation.groups.model.InterventionCreationGroup
import ch.callador.core.intervention.creation.resource_requests.model.ResourceRequestAction

interface InterventionCreationRepository {
    suspend fun create(
        latitude: Double,
        longitude: Double,
        area: InterventionCreationArea,
        groups: List<InterventionCreationGroup>,
        resourceRequests: List<ResourceRequestAction>
    )
}
