/*
 * Lets area selection for a time frame being created live entirely in the time-frame creation use
 * case, behind the selected-areas repository interface. Area ids coming in through enableAreas and
 * disableAreas are wrapped as TimeFrameSelectedArea and forwarded to that use case. The use case's
 * selection LiveData is mapped back into a success-state SelectedAreas of ids. Fetching and the
 * "all" flag operations do nothing, and invalidate clears the use case's selection.
 */
package ch.callador.core.engagement_management.areas.repository.timeframe

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import ch.callador.core.engagement_management.areas.model.SelectedAreas
import ch.callador.core.engagement_management.areas.repository.EngagementProfileSelectedAreasRepository
import ch.callador.core.engagement_management.timeframe.model.TimeFrameSelectedArea
import ch.callador.core.engagement_management.timeframe.use_case.creation.EngagementManagementTimeFrameCreationUseCase
import ch.callador.core.generic.live_data.StateData

class EngagementProfileTimeFrameSelectedAreasRepository(
    private val engagementManagementTimeFrameCreationUseCase: EngagementManagementTimeFrameCreationUseCase
) : EngagementProfileSelectedAreasRepository {

    /**
     * Each call returns a new LiveData holding false, and nothing in this class ever changes it.
     */
    override fun areaAllLiveData(): LiveData<Boolean> {
        // always unchecked for a time frame
        return MutableLiveData(false)
    }

    override fun selectedAreasLiveData(): LiveData<StateData<SelectedAreas>> {
        // Every emission becomes a success state, so this source never reports loading or error.
        // An empty selection gives a SelectedAreas with an empty id list.
        return engagementManagementTimeFrameCreationUseCase.getSelectedAreasLiveData().map { areas ->
            StateData<SelectedAreas>().success(SelectedAreas(areas.map { it.id }.toMutableList()))
        }
    }

    override suspend fun fetchSelectedAreas() {
        // nothing to do
    }

    override suspend fun enableAreas(areaIds: List<Int>) {
        // One use-case call is made per id, so an empty list makes no calls and a duplicate id is
        // forwarded twice.
        areaIds.forEach { engagementManagementTimeFrameCreationUseCase.selectArea(TimeFrameSelectedArea(id = it)) }
    }

    override suspend fun disableAreas(areaIds: List<Int>) {
        areaIds.forEach { engagementManagementTimeFrameCreationUseCase.deselectArea(TimeFrameSelectedArea(id = it)) }
    }

    override fun invalidate() {
        engagementManagementTimeFrameCreationUseCase.deselectAllAreas()
    }

    override suspend fun checkAreaAll() {
        // nothing to do
    }

    override suspend fun uncheckAreaAll() {
        // nothing to do
    }
}
