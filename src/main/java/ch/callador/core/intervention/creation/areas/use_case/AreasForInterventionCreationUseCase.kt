/*
 * A use-case contract that mirrors the areas repository: a StateData flow of area lists plus a
 * suspending fetchAll.
 */
package ch.callador.core.intervention.creation.areas.use_case

import ch.callador.core.generic.live_data.StateData
import ch.callador.core.intervention.creation.areas.model.InterventionCreationArea
import kotlinx.coroutines.flow.Flow

interface AreasForInterventionCreationUseCase {
    val areas: Flow<StateData<List<InterventionCreationArea>>>
    suspend fun fetchAll()
}
