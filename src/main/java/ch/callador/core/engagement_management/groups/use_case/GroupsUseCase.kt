/*
 * Contract for exposing groups as one state stream, fetching all of them or one by id,
 * invalidating, and enabling or disabling groups.
 */
package ch.callador.core.engagement_management.groups.use_case

import androidx.lifecycle.LiveData

import ch.callador.core.engagement_management.groups.model.Group
import ch.callador.core.generic.live_data.StateData

interface GroupsUseCase {

    fun groupsStateLiveData(): LiveData<StateData<List<Group>>>

    fun invalidate()

    suspend fun fetchAll()

    suspend fun fetchBy(groupId: Int)

    suspend fun enableGroups(groups: List<Group>)

    suspend fun disableGroups(groups: List<Group>)
}
