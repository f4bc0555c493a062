/*
 * Adapts the time-frame creation use case, which holds at most one selected group, to the
 * selected-groups repository contract. Its selection is exposed as a success state holding zero or
 * one id. Enabling selects each given id in turn, disabling calls deselectGroup once per given id,
 * and fetching and invalidating do nothing.
 */
package ch.callador.core.engagement_management.groups.repository.timeframe

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations

import ch.callador.core.engagement_management.groups.model.SelectedGroups
import ch.callador.core.engagement_management.groups.repository.EngagementProfileSelectedGroupsRepository
import ch.callador.core.engagement_management.timeframe.model.TimeFrameSelectedGroup
import ch.callador.core.engagement_management.timeframe.use_case.creation.EngagementManagementTimeFrameCreationUseCase
import ch.callador.core.generic.live_data.StateData

class EngagementProfileTimeFrameSelectedGroupsRepository(private val engagementManagementTimeFrameCreationUseCase: EngagementManagementTimeFrameCreationUseCase) :
    EngagementProfileSelectedGroupsRepository {

    override fun selectedGroupsLiveData(): LiveData<StateData<SelectedGroups>> {
        // The lambda re-runs on every emission of the use case's group; a null group gives an
        // empty list and a group with id 5 gives [5], never a loading or error state.
        return Transformations.map(engagementManagementTimeFrameCreationUseCase.selectedGroupLiveData) {
            StateData<SelectedGroups>().success(
                SelectedGroups(if (it != null) mutableListOf(it.id) else mutableListOf())
            )
        }
    }

    override suspend fun enableGroups(groupsIds: List<Int>) {
        groupsIds.forEach {
            engagementManagementTimeFrameCreationUseCase.selectGroup(TimeFrameSelectedGroup(it))
        }
    }

    override suspend fun disableGroups(groupsIds: List<Int>) {
        groupsIds.forEach {
            engagementManagementTimeFrameCreationUseCase.deselectGroup()
        }
    }

    /**
     * The selection comes only from the use case's live data, so there is nothing to fetch or
     * invalidate here.
     */
    override suspend fun fetchSelectedGroups() = Unit

    override fun invalidate() = Unit
}
