/*
 * Merges the area catalogue and the profile's selected areas into one observable state of Area
 * trees. A MediatorLiveData re-evaluates whenever either repository's state changes. It reports
 * errors first, then loading, and only when both sources succeed does it build Area trees, marking
 * each node from the selected set. The other calls delegate to the repositories: fetchAll loads
 * areas before selections, and enable and disable pass only ids to the selected-areas repository.
 */
package ch.callador.core.areas.use_case

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import ch.callador.core.areas.model.Area
import ch.callador.core.areas.model.GenericArea
import ch.callador.core.areas.model.SelectedAreas
import ch.callador.core.areas.repository.AreasRepository
import ch.callador.core.engagement_profiles.repository.EngagementProfileSelectedAreasRepository
import ch.callador.core.generic.live_data.StateData
import ch.callador.core.generic.live_data.StateData.StateDataStatus
import ch.callador.core.generic.live_data.postErrorState
import ch.callador.core.generic.live_data.postLoadingState
import ch.callador.core.generic.live_data.postSuccessState

internal class AreasUseCaseImpl(
        private val areasRepository: AreasRepository,
        private val selectedAreasRepository: EngagementProfileSelectedAreasRepository
) : AreasUseCase {
    /**
     * Single output stream; both sources feed it through postValueToAreasMediator, so it reflects
     * the latest state of both repositories together.
     */
    private val _areasMediatorLiveData: MediatorLiveData<StateData<List<Area>>> = MediatorLiveData()

    init {
        // The lambdas ignore the emitted value and reread both repositories, so a change on either
        // side recomputes the whole combined state.
        _areasMediatorLiveData.addSource(areasRepository.areasStateLiveData()) { postValueToAreasMediator() }
        _areasMediatorLiveData.addSource(selectedAreasRepository.selectedAreasLiveData()) { postValueToAreasMediator() }
    }

    override fun areaAllLiveData() = selectedAreasRepository.areaAllLiveData()

    override fun areasStateLiveData(): LiveData<StateData<List<Area>>> = _areasMediatorLiveData

    override fun invalidate() = selectedAreasRepository.invalidate()

    override suspend fun fetchAll() {
        areasRepository.fetchAll()
        selectedAreasRepository.fetchSelectedAreas()
    }

    /**
     * Priority order: an area error wins over a selection error, and either side loading wins over
     * success. If a status is still null, for example areas SUCCESS while selections have not
     * emitted yet, no branch matches and nothing is posted.
     */
    private fun postValueToAreasMediator() {
        val areasStatus = areasRepository.areasStateLiveData().value?.status
        val selectedAreasStatus = selectedAreasRepository.selectedAreasLiveData().value?.status

        when {
            areasStatus == StateDataStatus.ERROR ->
                returnError(areasRepository.areasStateLiveData().value!!.error!!)
            selectedAreasStatus == StateDataStatus.ERROR ->
                returnError(selectedAreasRepository.selectedAreasLiveData().value!!.error!!)
            areasStatus == StateDataStatus.LOADING || selectedAreasStatus == StateDataStatus.LOADING ->
                startLoading()
            areasStatus == StateDataStatus.SUCCESS && selectedAreasStatus == StateDataStatus.SUCCESS -> {
                // These non-null assertions expect a SUCCESS state to carry data; a null payload
                // would throw here.
                val areas = areasRepository.areasStateLiveData().value!!.data!!
                val selectedAreas = selectedAreasRepository.selectedAreasLiveData().value!!.data!!
                _areasMediatorLiveData.postSuccessState(createAreas(areas, selectedAreas))
            }
        }
    }

    private fun startLoading() = _areasMediatorLiveData.postLoadingState()

    private fun returnError(throwable: Throwable) = _areasMediatorLiveData.postErrorState(throwable)

    private fun createAreas(genericAreas: List<GenericArea>, selectedAreas: SelectedAreas): List<Area> =
            genericAreas.map { createArea(it, selectedAreas) }

    /**
     * Recursive: children are mapped with the same selection set, so selection is looked up by id
     * at every depth, and null children stay null.
     */
    private fun createArea(genericArea: GenericArea, selectedAreas: SelectedAreas): Area =
            Area(
                    genericArea.id,
                    genericArea.name,
                    selectedAreas.isSelected(genericArea.id),
                    genericArea.children?.map { createArea(it, selectedAreas) }
            )

    override suspend fun fetchBy(areaId: Int) {
        areasRepository.fetchBy(areaId)
    }

    /**
     * Only ids are forwarded; the combined tree changes only if the selected-areas repository
     * later emits a new state.
     */
    override suspend fun enableAreas(areas: List<Area>) {
        selectedAreasRepository.enableAreas(areas.map { it.id })
    }

    override suspend fun disableAreas(areas: List<Area>) {
        selectedAreasRepository.disableAreas(areas.map { it.id })
    }

    override suspend fun checkAreaAllFlag() {
        selectedAreasRepository.checkAreaAll()
    }

    override suspend fun unCheckAreaAllFlag() {
        selectedAreasRepository.uncheckAreaAll()
    }
}
