/*
 * Merges the time-frame area list with the engagement profile's selected areas into one LiveData
 * of Area trees that carry selection flags. The init block registers both repository LiveData
 * objects as mediator sources. Each emission caches that source's latest state and recomputes the
 * combined state. Fetch, enable and disable calls only delegate to the repositories. The mediator
 * changes only when one of its two sources emits.
 */
package ch.callador.core.availabilities.timeframe.areas.use_case

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

import ch.callador.core.availabilities.areas.model.Area
import ch.callador.core.availabilities.areas.model.GenericArea
import ch.callador.core.availabilities.areas.model.SelectedAreas
import ch.callador.core.availabilities.areas.repository.EngagementProfileSelectedAreasRepository
import ch.callador.core.availabilities.timeframe.areas.repository.TimeFrameAreasRepository
import ch.callador.core.generic.live_data.StateData
import ch.callador.core.generic.live_data.postErrorState
import ch.callador.core.generic.live_data.postLoadingState
import ch.callador.core.generic.live_data.postSuccessState

class TimeFrameAreasUseCaseImpl(
    private val areasRepository: TimeFrameAreasRepository,
    private val selectedAreasRepository: EngagementProfileSelectedAreasRepository
) : TimeFrameAreasUseCase {

    /**
     * Latest state from each source. Each stays null until its source first emits, and a null
     * status never matches SUCCESS, so no success state is posted before both sources have
     * emitted.
     */
    private var areasStateData: StateData<List<GenericArea>>? = null
    private var selectedAreasStateData: StateData<SelectedAreas>? = null

    /**
     * Single output shared by every observer of areasStateLiveData.
     */
    private val _areasMediatorLiveData: MediatorLiveData<StateData<List<Area>>> =
        MediatorLiveData()

    // region public methods

    override fun areasStateLiveData(): LiveData<StateData<List<Area>>> = _areasMediatorLiveData

    override suspend fun fetchAll() = areasRepository.fetchAll()

    override suspend fun fetchByArea(id: Int) = areasRepository.fetchByArea(id)

    // endregion

    init {
        // Cache the state, then recompute. MediatorLiveData observes its sources only while it is
        // itself active, so these callbacks run only while the mediator has active observers.
        _areasMediatorLiveData.addSource(areasRepository.areasStateLiveData()) { areasStateData ->
            this.areasStateData = areasStateData
            postValueToAreasMediator()
        }

        _areasMediatorLiveData.addSource(selectedAreasRepository.selectedAreasLiveData()) { selectedAreasStateData ->
            this.selectedAreasStateData = selectedAreasStateData
            postValueToAreasMediator()
        }
    }

    /**
     * Priority order: an areas error, then a selections error, then loading from either source,
     * then success only when both succeed. Any other mix, such as areas SUCCESS while selections
     * have not yet emitted, posts nothing and leaves the previous value in place.
     */
    private fun postValueToAreasMediator() {
        val areasState = areasStateData?.status
        val selectedState = selectedAreasStateData?.status

        // The !! operators require that an ERROR state always carries a non-null error.
        if (areasState == StateData.StateDataStatus.ERROR) {
            returnError(areasStateData!!.error!!)
            return
        }

        if (selectedState == StateData.StateDataStatus.ERROR) {
            returnError(selectedAreasStateData!!.error!!)
            return
        }

        if (areasState == StateData.StateDataStatus.LOADING || selectedState == StateData.StateDataStatus.LOADING) {
            startLoading()
            return
        }

        // Example: areas [A(id 1) with child B(id 2)], where isSelected(2) is true and
        // isSelected(1) is false, posts A with selected=false holding B with selected=true.
        if (areasState == StateData.StateDataStatus.SUCCESS && selectedState == StateData.StateDataStatus.SUCCESS) {
            postSuccessState(
                _areasMediatorLiveData,
                createAreas(areasStateData!!.data!!, selectedAreasStateData!!.data!!)
            )
            return
        }
    }

    override suspend fun enableAreas(areas: List<Area>) =
        selectedAreasRepository.enableAreas(areas)

    override suspend fun disableAreas(areas: List<Area>) =
        selectedAreasRepository.disableAreas(areas)

    /**
     * Unlike enableAreas and disableAreas, this runs synchronously and calls invalidate instead of
     * passing a list of areas.
     */
    override fun disableAllAreas() {
        selectedAreasRepository.invalidate()
    }

    // region util

    private fun startLoading() = postLoadingState(_areasMediatorLiveData)

    private fun returnError(throwable: Throwable) =
        postErrorState(_areasMediatorLiveData, throwable)

    private fun createAreas(genericAreas: List<GenericArea>, selectedAreas: SelectedAreas) =
        genericAreas.map { createArea(it, selectedAreas) }

    /**
     * Recurses into children so every level of the tree gets a selection flag; a null children
     * list stays null rather than becoming an empty list.
     */
    private fun createArea(genericArea: GenericArea, selectedAreas: SelectedAreas): Area =
        Area(
            id = genericArea.id,
            name = genericArea.name,
            selected = selectedAreas.isSelected(genericArea.id),
            areas = genericArea.children?.map { createArea(it, selectedAreas) }
        )

    // endregion
}
