/*
 * Contract for a source of selected group ids, exposed as observable state, with calls to fetch
 * it, select one group, clear the selection or reset it.
 */
package ch.callador.core.availabilities.groups.repository

import androidx.lifecycle.LiveData
import ch.callador.core.availabilities.groups.model.Group
import ch.callador.core.availabilities.groups.model.SelectedGroups
import ch.callador.core.generic.live_data.StateData

interface EngagementProfileSelectedGroupsRepository {

    fun selectedGroupsLiveData(): LiveData<StateData<SelectedGroups>>

    suspend fun fetchSelectedGroups()

    suspend fun enableGroup(group: Group)

    suspend fun disableGroup()

    fun invalidate()
}
