/*
 * Supplies creation areas as a flow of StateData-wrapped lists, together with a suspending
 * fetchAll for loading them.
 */
package ch.callador.core.intervention.creation.areas.repository

import ch.callador.core.generic.live_data.StateData
import ch.callador.core.intervention.creation.areas.model.InterventionCreationArea
import kotlinx.coroutines.flow.Flow

interface InterventionCreationAreasRepository {
    val areas: Flow<StateData<List<InterventionCreationArea>>>
    suspend fun fetchAll()
}
