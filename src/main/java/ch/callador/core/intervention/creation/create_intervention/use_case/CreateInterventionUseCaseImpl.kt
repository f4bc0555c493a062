/*
 * Implements intervention creation by handing every argument, unchanged and in the same order, to
 * the intervention creation repository. No validation, transformation or error handling happens
 * here, so empty group or request lists and any coordinate values go through as given, and
 * exceptions from the repository reach the caller.
 */
package ch.callador.core.intervention.creation.create_intervention.use_case

import ch.callador.core.intervention.creation.areas.model.InterventionCreationArea
import ch.callador.core.intervention.creation.groups.model.InterventionCreationGroup
import ch.callador.core.intervention.creation.repository.InterventionCreationRepository
import ch.callador.core.intervention.creation.resource_requests.model.ResourceRequestAction

/**
 * Takes the repository through the constructor, so tests can supply a fake repository.
 */
class CreateInterventionUseCaseImpl(
    private val interventionCreationRepository: InterventionCreationRepository
) : CreateInterventionUseCase {

    override suspend fun create(
        latitude: Double,
        longitude: Double,
        area: InterventionCreationArea,
        groups: List<InterventionCreationGroup>,
        resourceRequests: List<ResourceRequestAction>
    ) {
        // The argument order matches the repository signature exactly.
        interventionCreationRepository.create(latitude, longitude, area, groups, resourceRequests)
    }
}
