/*
 * Gives the group list stream and a suspend fetch trigger to callers that create interventions.
 */
package ch.callador.core.intervention.creation.groups.use_case

import ch.callador.core.generic.live_data.StateData
import ch.callador.core.intervention.creation.groups.model.InterventionCreationGroup
import kotlinx.coroutines.flow.Flow

interface GroupsForInterventionCreationUseCase {

    fun getGroups(): Flow<StateData<List<InterventionCreationGroup>>>

    suspend fun fetchAll()
}
