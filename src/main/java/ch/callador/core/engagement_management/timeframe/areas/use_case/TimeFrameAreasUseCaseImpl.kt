/*
 * Merges generic areas from TimeFrameAreasRepository with the selection set from
 * EngagementProfileSelectedAreasRepository into one stream of areas carrying selection flags. Each
 * source emission caches its state and triggers postValueToAreasMediator, which rebuilds the
 * combined state. Fetches go to the areas repository and selection changes go to the
 * selected-areas repository, so their results come back only through the mediator.
 */
package ch.callador.core.engagement_management.timeframe.areas.use_case

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import ch.callador.core.engagement_management.areas.model.Area
import ch.callador.core.engagement_management.areas.model.GenericArea
import ch.callador.core.engagement_management.areas.model.SelectedAreas
import ch.callador.core.engagement_management.areas.repository.EngagementProfileSelectedAreasRepository
import ch.callador.core.engagement_management.timeframe.areas.repository.TimeFrameAreasRepository
import ch.callador.core.generic.live_data.StateData
import ch.callador.core.generic.live_data.postErrorState
import ch.callador.core.generic.live_data.postLoadingState
import ch.callador.core.generic.live_data.postSuccessState

internal class TimeFrameAreasUseCaseImpl(
    private val areasRepository: TimeFrameAreasRepository,
    private val selectedAreasRepository: EngagementProfileSelectedAreasRepository
) : TimeFrameAreasUseCase {

    /**
     * MediatorLiveData runs addSource callbacks only while it has an active observer, so the
     * cached states below change only while something observes it.
     */
    private val _areasMediatorLiveData = MediatorLiveData<StateData<List<Area>>>()

    /**
     * Holds the latest state from each source; each stays null until its source first emits.
     */
    private var areasStateData: StateData<List<GenericArea>>? = null
    private var selectedAreasStateData: StateData<SelectedAreas>? = null

    init {
        _areasMediatorLiveData.addSource(areasRepository.areasStateLiveData()) {
            areasStateData = it
            postValueToAreasMediator()
        }
        _areasMediatorLiveData.addSource(selectedAreasRepository.selectedAreasLiveData()) {
            selectedAreasStateData = it
            postValueToAreasMediator()
        }
    }

    override fun areasStateLiveData(): LiveData<StateData<List<Area>>> = _areasMediatorLiveData

    override suspend fun fetchByGroup(id: Int) = areasRepository.fetchByGroup(id)

    override suspend fun fetchByArea(id: Int) = areasRepository.fetchByArea(id)

    // Combines both source states: errors first, then loading, success only once both succeeded.
    private fun postValueToAreasMediator() {
        // These are copied to locals because mutable properties cannot be smart-cast after a null
        // check.
        val gasa = areasStateData
        val sasa = selectedAreasStateData

        val areasStateDataStatus: StateData.StateDataStatus? = if (gasa != null) gasa.status else null
        val selectedAreasStateDataStatus: StateData.StateDataStatus? = if (sasa != null) sasa.status else null

        // If a source is still null or in an unlisted status, no branch matches and nothing is
        // posted. For example, areas SUCCESS with no selection emission yet keeps the previous
        // value, while areas LOADING with selections SUCCESS posts loading.
        when {
            areasStateDataStatus == StateData.StateDataStatus.ERROR -> returnError(areasStateData!!.error!!)
            selectedAreasStateDataStatus == StateData.StateDataStatus.ERROR -> returnError(selectedAreasStateData!!.error!!)
            areasStateDataStatus == StateData.StateDataStatus.LOADING || selectedAreasStateDataStatus == StateData.StateDataStatus.LOADING -> startLoading()
            areasStateDataStatus == StateData.StateDataStatus.SUCCESS && selectedAreasStateDataStatus == StateData.StateDataStatus.SUCCESS -> _areasMediatorLiveData.postSuccessState(createAreas(areasStateData!!.data!!, selectedAreasStateData!!.data!!))
        }
    }

    private fun startLoading() {
        _areasMediatorLiveData.postLoadingState()
    }

    private fun returnError(error: Throwable) {
        _areasMediatorLiveData.postErrorState(error)
    }

    private fun createAreas(genericAreas: List<GenericArea>, selectedAreas: SelectedAreas): List<Area> =
        genericAreas.map { createArea(it, selectedAreas) }

    /**
     * Recurses into the children with the same selection set, so each nested area gets its own
     * flag; null children stay null rather than becoming an empty list.
     */
    private fun createArea(genericArea: GenericArea, selectedAreas: SelectedAreas): Area =
        Area(genericArea.id,
            genericArea.name,
            selectedAreas.isSelected(genericArea.id),
            genericArea.children?.map { createArea(it, selectedAreas) })

    /**
     * Only the ids of the listed areas are sent; their children's ids are not added.
     */
    override suspend fun enableAreas(areas: List<Area>) {
        selectedAreasRepository.enableAreas(areas.map { it.id })
    }

    override suspend fun disableAreas(areas: List<Area>) {
        selectedAreasRepository.disableAreas(areas.map { it.id })
    }

    override fun disableAllAreas() = selectedAreasRepository.invalidate()
}
