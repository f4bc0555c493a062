/*
 * Merges the area tree from one repository with the selected area ids from another into a single
 * LiveData of Area trees, where each node carries its own selected flag. Both repository LiveData
 * are sources of one MediatorLiveData. Each emission caches that source's latest StateData and
 * recomputes the merged state from both caches. Fetch, enable, disable and "all" flag calls go
 * straight to the matching repository. The merged output changes only when one of the two sources
 * emits.
 */
package ch.callador.core.engagement_management.areas.use_case

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import ch.callador.core.engagement_management.areas.model.Area
import ch.callador.core.engagement_management.areas.model.GenericArea
import ch.callador.core.engagement_management.areas.model.SelectedAreas
import ch.callador.core.engagement_management.areas.repository.AreasRepository
import ch.callador.core.engagement_management.areas.repository.EngagementProfileSelectedAreasRepository
import ch.callador.core.generic.live_data.StateData
import ch.callador.core.generic.live_data.postErrorState
import ch.callador.core.generic.live_data.postLoadingState
import ch.callador.core.generic.live_data.postSuccessState

class AreasUseCaseImpl(
    private val areasRepository: AreasRepository,
    private val selectedAreasRepository: EngagementProfileSelectedAreasRepository
): AreasUseCase {

    /**
     * Sources registered on a MediatorLiveData are only observed while the mediator itself has an
     * active observer, so no merging happens until the UI observes it.
     */
    private val _areasMediatorLiveData = MediatorLiveData<StateData<List<Area>>>()
    /**
     * Stays null until its source first emits; each recompute reads both caches.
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

    override fun areaAllLiveData(): LiveData<Boolean> {
        return selectedAreasRepository.areaAllLiveData()
    }

    override fun areasStateLiveData(): LiveData<StateData<List<Area>>> {
        return _areasMediatorLiveData
    }

    override fun invalidate() {
        selectedAreasRepository.invalidate()
    }

    override suspend fun fetchAll() {
        // The calls run in sequence, so selected ids are fetched only after the areas fetch
        // returns.
        areasRepository.fetchAll()
        selectedAreasRepository.fetchSelectedAreas()
    }

    /**
     * Error takes precedence over loading, and loading over success. For example, areas LOADING
     * with selection ERROR posts the error. Areas SUCCESS with the selection still null matches no
     * branch, so nothing is posted and the previous value stays until both sources succeed.
     */
    private fun postValueToAreasMediator() {
        val areasStatus = areasStateData?.status
        val selectedAreasStatus = selectedAreasStateData?.status

        if(areasStatus == StateData.StateDataStatus.ERROR) {
            // Relies on an ERROR state always carrying a non-null error; otherwise !! throws.
            returnError(areasStateData!!.error!!)
        }
        else if(selectedAreasStatus == StateData.StateDataStatus.ERROR) {
            returnError(selectedAreasStateData!!.error!!)
        }
        else if(areasStatus == StateData.StateDataStatus.LOADING
            || selectedAreasStatus == StateData.StateDataStatus.LOADING) {
            startLoading()
        }
        else if(areasStatus == StateData.StateDataStatus.SUCCESS
            && selectedAreasStatus == StateData.StateDataStatus.SUCCESS) {
            // Both data values must be non-null in a SUCCESS state, or the !! throws here.
            postSuccessState(_areasMediatorLiveData, createAreas(
                areasStateData!!.data!!,
                selectedAreasStateData!!.data!!))
        }
    }

    private fun startLoading() {
        postLoadingState(_areasMediatorLiveData)
    }

    private fun returnError(throwable: Throwable) {
        postErrorState(_areasMediatorLiveData, throwable)
    }

    private fun createAreas(genericAreas: List<GenericArea>, selectedAreas: SelectedAreas): List<Area> {
        return genericAreas.map { createArea(it, selectedAreas) }
    }

    /**
     * Recurses through the children. Selection is looked up per id, so a parent and its children
     * are marked independently, and a null children list stays null rather than becoming empty.
     */
    private fun createArea(genericArea: GenericArea, selectedAreas: SelectedAreas): Area {
        return with(genericArea) {
            Area(
                id,
                name,
                selectedAreas.isSelected(id),
                children?.map { createArea(it, selectedAreas) }
            )
        }
    }

    override suspend fun fetchBy(areaId: Int) {
        // Refreshes only the area tree; the selection is not re-fetched.
        areasRepository.fetchBy(areaId)
    }

    override suspend fun enableAreas(areas: List<Area>) {
        // Only ids are passed on. The merged list reflects the change once the selected-areas
        // repository emits.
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
