/*
 * Contract for loading all groups or those for one group id, with results published as StateData
 * through groupsStateLiveData.
 */
package ch.callador.core.engagement_management.groups.repository

import androidx.lifecycle.LiveData

import ch.callador.core.engagement_management.groups.model.GenericGroup
import ch.callador.core.generic.live_data.StateData

interface GroupsRepository {

    fun groupsStateLiveData(): LiveData<StateData<List<GenericGroup>>>

    suspend fun fetchAll()

    suspend fun fetchBy(groupId: Int)
}
