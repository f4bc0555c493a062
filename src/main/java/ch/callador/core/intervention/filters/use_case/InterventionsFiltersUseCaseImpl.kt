/*
 * Turns intervention status state from the status repository into filter groups, marking a status
 * as on when the filter repository holds a matching entry. A mediator observes the status
 * LiveData, and each emission reposts loading, error or a freshly built list. Enable and disable
 * only write to the filter repository and post nothing, so the on flags change only with the next
 * status emission. Fetching is handed to the status repository, whose result reaches observers
 * through the mediator.
 */
package ch.callador.core.intervention.filters.use_case

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

import ch.callador.core.areas.model.GenericArea
import ch.callador.core.areas.repository.AreasRepository
import ch.callador.core.generic.live_data.StateData
import ch.callador.core.generic.live_data.postErrorState
import ch.callador.core.generic.live_data.postLoadingState
import ch.callador.core.generic.live_data.postSuccessState
import ch.callador.core.intervention.filters.model.ActiveFilter
import ch.callador.core.intervention.filters.model.Filter
import ch.callador.core.intervention.filters.model.FilterType
import ch.callador.core.intervention.filters.repository.InterventionsFiltersRepository
import ch.callador.core.intervention.status.enums.InterventionStatusEnum
import ch.callador.core.intervention.status.repository.InterventionStatusRepository

class InterventionsFiltersUseCaseImpl(
    private val interventionStatusRepository: InterventionStatusRepository,
    private val areasRepository: AreasRepository,
    private val interventionsFiltersRepository: InterventionsFiltersRepository
) : InterventionsFiltersUseCase {

    /**
     * Its only source is the status LiveData added in init, and that source is observed only while
     * the mediator has active observers.
     */
    private val _interventionStatusMediatorLiveData = MediatorLiveData<StateData<List<FilterType>>>()

    init {
        _interventionStatusMediatorLiveData.addSource(
            interventionStatusRepository.interventionStatusStateLiveData()
        ) {
            // The emitted value is ignored; the handler rereads the source's current value
            // instead.
            postValueToInterventionStatusMediator()
        }
    }

    override fun interventionStatusStateLiveData(): LiveData<StateData<List<FilterType>>> {
        return _interventionStatusMediatorLiveData
    }

    override suspend fun fetchAll() {
        // The outcome comes back through the observed status LiveData, not as a return value.
        interventionStatusRepository.fetchAll()
    }

    override fun enable(filterTypeId: String, filterId: Int) {
        interventionsFiltersRepository.add(filterTypeId, filterId)
    }

    override fun disable(filterTypeId: String, filterId: Int) {
        interventionsFiltersRepository.remove(filterTypeId, filterId)
    }

    private fun postValueToInterventionStatusMediator() {
        // A null value or null status matches no branch, so nothing is posted.
        when (interventionStatusRepository.interventionStatusStateLiveData().value?.status) {
            StateData.StateDataStatus.ERROR -> {
                returnError(
                    interventionStatusRepository.interventionStatusStateLiveData().value!!.error!!
                )
            }
            StateData.StateDataStatus.LOADING -> {
                startLoading()
            }
            StateData.StateDataStatus.SUCCESS -> {
                // Read fresh on each success so flags include filters enabled since the last
                // emission.
                val activeFilters = interventionsFiltersRepository.getAll()

                postSuccessState(
                    _interventionStatusMediatorLiveData,
                    createFilters(
                        interventionStatusRepository.interventionStatusStateLiveData().value!!.data!!,
                        activeFilters
                    )
                )
            }
        }
    }

    private fun startLoading() {
        postLoadingState(_interventionStatusMediatorLiveData)
    }

    private fun returnError(throwable: Throwable) {
        postErrorState(_interventionStatusMediatorLiveData, throwable)
    }

    private fun createFilters(interventionStatus: List<InterventionStatusEnum>, activeFilters: List<ActiveFilter>): List<FilterType> {
        val list = mutableListOf<FilterType>()

        // Only the status group is added, so the result always holds exactly one element.
        addStatusFilters(interventionStatus, list, activeFilters)

        return list
    }

    private fun addStatusFilters(interventionStatus: List<InterventionStatusEnum>, filterTypes: MutableList<FilterType>, activeFilters: List<ActiveFilter>) {
        // Data-class equality makes contains match both the "status" type id and the id. For
        // example, active entries [("status", 2)] mark only the status with id 2 as on.
        val filters = interventionStatus.map {
            Filter(
                it.id,
                it.value,
                activeFilters.contains(
                    ActiveFilter(
                        "status",
                        it.id
                    )
                )
            )
        }

        // Index 0 keeps the status group first in the list.
        filterTypes.add(
            0,
            FilterType(
                "status",
                "filters_status",
                filters
            )
        )
    }

    private fun addAreasFilters(areas: List<GenericArea>, filterTypes: MutableList<FilterType>, activeFilters: List<ActiveFilter>) {
        val filters: List<Filter> = areas.map {
            Filter(
                it.id,
                it.name,
                activeFilters.contains(
                    ActiveFilter(
                        "areas",
                        it.id
                    )
                )
            )
        }

        filterTypes.add(
            1,
            FilterType(
                "areas",
                "filters_areas",
                filters
            )
        )
    }

    /**
     * True when the repository holds any entry at all, whatever its type id.
     */
    override fun hasActiveFilters(): Boolean {
        return interventionsFiltersRepository.getAll().isNotEmpty()
    }
}
