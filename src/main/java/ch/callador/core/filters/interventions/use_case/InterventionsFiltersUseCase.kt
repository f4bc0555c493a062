/*
 * Builds the intervention filter list from intervention statuses and stored active filters, and
 * publishes its state through LiveData. Construction starts a background load on the IO
 * dispatcher. fetchAll posts loading, then success or error. enable and disable write only to the
 * active filters repository. The posted list changes only when fetchAll runs again. The "any
 * active" checks pass straight through to that repository.
 */
package ch.callador.core.filters.interventions.use_case

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import ch.callador.core.availabilities.areas.repository.AreasRepository
import ch.callador.core.filters.generic.model.ActiveFilter
import ch.callador.core.filters.generic.model.Filter
import ch.callador.core.filters.generic.model.FilterType
import ch.callador.core.filters.generic.repository.ActiveFiltersRepository
import ch.callador.core.filters.generic.use_case.FiltersUseCase
import ch.callador.core.generic.live_data.StateData
import ch.callador.core.generic.live_data.postErrorState
import ch.callador.core.generic.live_data.postLoadingState
import ch.callador.core.generic.live_data.postSuccessState
import ch.callador.core.intervention.status.enums.InterventionStatusEnum
import ch.callador.core.intervention.status.repository.InterventionStatusRepository
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class InterventionsFiltersUseCase(
    private val interventionStatusRepository: InterventionStatusRepository,
    private val areasRepository: AreasRepository,
    private val activeFiltersRepository: ActiveFiltersRepository
): FiltersUseCase {

    /**
     * Receives loading, success and error states. Every write uses the post helpers, so background
     * threads can update it.
     */
    private val _interventionStatusMutableLiveData = MutableLiveData<StateData<List<FilterType>>>()

    /**
     * Catches anything that escapes fetchAll's own try block and posts it as an error state, for
     * example a Throwable that is not an Exception.
     */
    private val getFiltersErrorHandler =
        CoroutineExceptionHandler { _, throwable -> returnError(throwable) }

    // Loads the filters as soon as the use case is created
    init {
        // This scope is created here and never kept or cancelled. The load therefore runs
        // independently of any caller's lifecycle.
        CoroutineScope(Dispatchers.IO + getFiltersErrorHandler).launch {
            fetchAll()
        }
    }

    override fun filtersStateLiveData(): LiveData<StateData<List<FilterType>>> {
        return _interventionStatusMutableLiveData
    }

    /**
     * Loading is posted before the repositories are queried. Observers therefore see a loading
     * state even when the later work fails and an error state is posted.
     */
    override suspend fun fetchAll() {
        startLoading()
        try {
            val filterTypes = createFilters(
                interventionStatusRepository.getInterventionStatus(),
                activeFiltersRepository.getAll()
            )
            _interventionStatusMutableLiveData.postSuccessState(filterTypes)
        } catch (e: Exception) {
            _interventionStatusMutableLiveData.postErrorState(e)
        }
    }

    /**
     * Does not republish the filter list. The checked flags shown to observers update only after
     * the next fetchAll.
     */
    override fun enable(filterTypeId: String, filterId: String) {
        activeFiltersRepository.add(filterTypeId, filterId)
    }

    override fun disable(filterTypeId: String, filterId: String) {
        activeFiltersRepository.remove(filterTypeId, filterId)
    }

    private fun createFilters(
        interventionStatus: List<InterventionStatusEnum>,
        activeFilters: List<ActiveFilter>
    ): List<FilterType> {
        val filterTypes = mutableListOf<FilterType>()

        addStatusFilters(interventionStatus, filterTypes, activeFilters)
        return filterTypes
    }

    private fun addStatusFilters(
        interventionStatus: List<InterventionStatusEnum>,
        filterTypes: MutableList<FilterType>,
        activeFilters: List<ActiveFilter>
    ) {
        // Each intervention status becomes one Filter with its id and value. It is marked checked
        // if the active filters contain ("status", that id).
        val filters = interventionStatus.map { filterName ->
            Filter(
                filterName.id,
                filterName.value,
                activeFilters.contains(ActiveFilter("status", filterName.id))
            )
        }
        // Inserted at index 0, so the status filter type comes first in the list.
        filterTypes.add(0, FilterType("status", "filters_status", filters))
    }

    private fun startLoading() {
        _interventionStatusMutableLiveData.postLoadingState()
    }

    private fun returnError(throwable: Throwable) {
        _interventionStatusMutableLiveData.postErrorState(throwable)
    }

    override fun hasActiveFiltersLiveData(): LiveData<Boolean> {
        return activeFiltersRepository.hasActiveFiltersLiveData()
    }

    override fun hasActiveFilters(): Boolean {
        return activeFiltersRepository.hasActiveFilters()
    }
}
