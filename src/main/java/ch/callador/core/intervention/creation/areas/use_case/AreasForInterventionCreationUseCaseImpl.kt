/*
 * Hands both members to the repository without any logic of its own.
 */
package ch.callador.core.intervention.creation.areas.use_case

import ch.callador.core.generic.live_data.StateData
import ch.callador.core.intervention.creation.areas.model.InterventionCreationArea
import ch.callador.core.intervention.creation.areas.repository.InterventionCreationAreasRepository
import kotlinx.coroutines.flow.Flow

class AreasForInterventionCreationUseCaseImpl(
        private val interventionCreationAreasRepository: InterventionCreationAreasRepository
) : AreasForInterventionCreationUseCase {
    /**
     * This is read once at construction, so collectors get the repository's flow object itself
     * rather than a wrapper.
     */
    override val areas: Flow<StateData<List<InterventionCreationArea>>> = interventionCreationAreasRepository.areas

    override suspend fun fetchAll() {
        interventionCreationAreasRepository.fetchAll()
    }
}
