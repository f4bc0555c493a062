/*
 * Maps the area-selection contract onto a time-frame creation use case, which owns the selection
 * itself. Enable and disable turn each area into a TimeFrameSelectedArea and pass the list on. The
 * selection LiveData is mapped back to plain ids. Loading and the all-areas calls have empty
 * bodies here.
 */
package ch.callador.core.availabilities.areas.repository.timeframe

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import ch.callador.core.availabilities.areas.model.Area
import ch.callador.core.availabilities.areas.model.SelectedAreas
import ch.callador.core.availabilities.areas.repository.EngagementProfileSelectedAreasRepository
import ch.callador.core.availabilities.timeframe.model.TimeFrameSelectedArea
import ch.callador.core.availabilities.timeframe.use_case.creation.TimeFrameCreationUseCase
import ch.callador.core.generic.live_data.StateData

class EngagementProfileTimeFrameSelectedAreasRepository(
    private val timeFrameCreationUseCase: TimeFrameCreationUseCase,
): EngagementProfileSelectedAreasRepository {

    override fun invalidate() {
        timeFrameCreationUseCase.deselectAllAreas()
    }

    /**
     * Each call builds a new LiveData that is fixed at false, so the all-areas flag never turns
     * on.
     */
    override fun areaAllLiveData(): LiveData<Boolean> {
        return MutableLiveData(false)
    }

    /**
     * Every emission from the use case becomes a success state with only the ids, so areas 3 and 7
     * give [3, 7]; no loading or error state is emitted.
     */
    override fun selectedAreasLiveData(): LiveData<StateData<SelectedAreas>> {
        return timeFrameCreationUseCase.getSelectedAreasLiveData().map {
            StateData<SelectedAreas>().success(
                SelectedAreas(
                    it.map { it.id }.toMutableList()
                )
            )
        }
    }

    override suspend fun fetchSelectedAreas() {
    }

    override suspend fun enableAreas(areas: List<Area>) {
        timeFrameCreationUseCase.selectAreas(
            areas.map {
                TimeFrameSelectedArea(
                    id = it.id,
                    name = it.name
                )
            }
        )
    }

    override suspend fun disableAreas(areas: List<Area>) {
        timeFrameCreationUseCase.deselectAreas(
            areas.map {
                TimeFrameSelectedArea(
                    id = it.id,
                    name = it.name
                )
            }
        )
    }

    override suspend fun checkAreaAll() {
    }

    override suspend fun uncheckAreaAll() {
    }
}
