/*
 * Contract for loading the group tree, all at once or by id, and publishing it as observable
 * state.
 */
package ch.callador.core.availabilities.groups.repository

import androidx.lifecycle.LiveData
import ch.callador.core.availabilities.groups.model.GenericGroup
import ch.callador.core.generic.live_data.StateData

interface GroupsRepository {

    fun groupsStateLiveData(): LiveData<StateData<List<GenericGroup>>>

    suspend fun fetchAll()

    suspend fun fetchBy(groupId: Int)
}
