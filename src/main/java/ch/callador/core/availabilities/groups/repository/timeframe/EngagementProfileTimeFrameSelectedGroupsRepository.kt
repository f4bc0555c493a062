/*
 * Adapts the time-frame creation use case to the selected-groups contract, so the selection made
 * during time-frame creation is held in that use case and not fetched. Each emitted selection is
 * wrapped as a success state.
 */
package ch.callador.core.availabilities.groups.repository.timeframe

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import ch.callador.core.availabilities.groups.model.Group
import ch.callador.core.availabilities.groups.model.SelectedGroups
import ch.callador.core.availabilities.groups.repository.EngagementProfileSelectedGroupsRepository
import ch.callador.core.availabilities.timeframe.model.TimeFrameSelectedGroup
import ch.callador.core.availabilities.timeframe.use_case.creation.TimeFrameCreationUseCase
import ch.callador.core.generic.live_data.StateData

class EngagementProfileTimeFrameSelectedGroupsRepository(
    private val timeFrameCreationUseCase: TimeFrameCreationUseCase
) : EngagementProfileSelectedGroupsRepository {

    override fun selectedGroupsLiveData(): LiveData<StateData<SelectedGroups>> {
        // Each emission of the single selected group becomes a SelectedGroups holding at most one
        // id, and this mapping never produces a loading or error state.
        return timeFrameCreationUseCase.getSelectedGroupLiveData().map { timeFrameSelectedGroup ->
            StateData<SelectedGroups>()
                .success(
                    SelectedGroups(mutableListOf<Int>().apply {
                        // A null selection yields an empty id list.
                        if (timeFrameSelectedGroup != null) {
                            add(timeFrameSelectedGroup.id)
                        }
                    })
                )
        }
    }

    /**
     * The selection already lives in the use case and reaches callers through the mapped LiveData.
     */
    override suspend fun fetchSelectedGroups() {

        //NO OP.
    }

    override suspend fun enableGroup(group: Group) {

        timeFrameCreationUseCase.selectGroup(
            TimeFrameSelectedGroup(group.id, group.name)
        )
    }

    override suspend fun disableGroup() {

        timeFrameCreationUseCase.deselectGroup()
    }

    /**
     * A reset here clears every selection in the use case.
     */
    override fun invalidate() {

        timeFrameCreationUseCase.deselectAllGroups()
    }
}
