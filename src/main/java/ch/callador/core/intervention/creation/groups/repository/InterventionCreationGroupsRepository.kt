/*
 * Exposes creation groups as a flow of state-wrapped lists, with a separate suspend call to
 * trigger fetching.
 */
package ch.callador.core.intervention.creation.groups.repository

import ch.callador.core.generic.live_data.StateData
import ch.callador.core.intervention.creation.groups.model.InterventionCreationGroup
import kotlinx.coroutines.flow.Flow

interface InterventionCreationGroupsRepository {
    fun getGroups(): Flow<StateData<List<InterventionCreationGroup>>>

    suspend fun fetchAll()
}
