/*
 * Contract for exposing groups merged with their selection flag as observable state, and for
 * loading groups and changing the selection.
 */
package ch.callador.core.availabilities.groups.use_case

import androidx.lifecycle.LiveData
import ch.callador.core.availabilities.groups.model.Group
import ch.callador.core.generic.live_data.StateData

interface GroupsUseCase {

    fun groupsStateLiveData(): LiveData<StateData<List<Group>>>

    suspend fun fetchAll()

    suspend fun enableGroup(group: Group)

    suspend fun disableGroup()

    fun invalidate()

    suspend fun fetchBy(groupId: Int)

    fun disableAllGroups()
}
