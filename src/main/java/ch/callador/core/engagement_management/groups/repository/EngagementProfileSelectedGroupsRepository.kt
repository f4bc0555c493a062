/*
 * Contract for loading and changing a profile's selected groups: the suspend calls do the work,
 * and selectedGroupsLiveData reports the resulting state wrapped in StateData.
 */
package ch.callador.core.engagement_management.groups.repository

import androidx.lifecycle.LiveData

import ch.callador.core.engagement_management.groups.model.SelectedGroups
import ch.callador.core.generic.live_data.StateData

interface EngagementProfileSelectedGroupsRepository {

    fun selectedGroupsLiveData(): LiveData<StateData<SelectedGroups>>

    fun invalidate()

    suspend fun fetchSelectedGroups()

    suspend fun enableGroups(groupsIds: List<Int>)

    suspend fun disableGroups(groupsIds: List<Int>)
}
