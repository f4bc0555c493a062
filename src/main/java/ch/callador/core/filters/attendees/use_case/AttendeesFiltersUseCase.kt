/*
 * Builds the attendee status filters for one intervention and publishes them as loading, success
 * or error states in LiveData. Construction starts fetchAll on the IO dispatcher right away.
 * fetchAll reads the statuses and the stored active filters, then createFilters turns them into a
 * single status FilterType. Each filter in it is marked active when a matching active filter is
 * stored. enable and disable only change the repository, so the published list reflects them only
 * after fetchAll runs again.
 */
package ch.callador.core.filters.attendees.use_case

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import ch.callador.core.filters.generic.model.ActiveFilter
import ch.callador.core.filters.generic.model.Filter
import ch.callador.core.filters.generic.model.FilterType
import ch.callador.core.filters.generic.repository.ActiveFiltersRepository
import ch.callador.core.filters.generic.use_case.FiltersUseCase
import ch.callador.core.generic.live_data.StateData
import ch.callador.core.generic.live_data.postErrorState
import ch.callador.core.generic.live_data.postLoadingState
import ch.callador.core.generic.live_data.postSuccessState
import ch.callador.core.intervention.attendees.status.model.AttendeesStatus
import ch.callador.core.intervention.attendees.status.repository.AttendeesStatusRepository

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AttendeesFiltersUseCase(private val attendeesStatusRepository: AttendeesStatusRepository,
                              private val activeFiltersRepository: ActiveFiltersRepository,
                              private val interventionId: Int) : FiltersUseCase {

    private val _attendeeStatusLiveData = MutableLiveData<StateData<List<FilterType>>>()
    override fun filtersStateLiveData(): LiveData<StateData<List<FilterType>>> = _attendeeStatusLiveData

    /**
     * fetchAll catches only Exception, so other Throwables escaping the launched coroutine reach
     * this handler and are posted as an error state.
     */
    private val getFiltersErrorHandler = CoroutineExceptionHandler { _, throwable ->
        returnError(throwable)
    }

    init {
        CoroutineScope(Dispatchers.IO + getFiltersErrorHandler).launch {
            fetchAll()
        }
    }

    override suspend fun fetchAll() {
        startLoading()
        try {
            val statusList = attendeesStatusRepository.getAttendeesStatus(interventionId)
            val newFiltersList = createFilters(statusList, activeFiltersRepository.getAll())
            _attendeeStatusLiveData.postSuccessState(newFiltersList)
        } catch (throwable: Exception) {
            _attendeeStatusLiveData.postErrorState(throwable)
        }
    }

    override fun enable(filterTypeId: String, filterId: String) {
        activeFiltersRepository.add(filterTypeId, filterId)
    }

    override fun disable(filterTypeId: String, filterId: String) {
        activeFiltersRepository.remove(filterTypeId, filterId)
    }

    private fun startLoading() {
        _attendeeStatusLiveData.postLoadingState()
    }

    private fun returnError(throwable: Throwable) {
        _attendeeStatusLiveData.postErrorState(throwable)
    }

    private fun createFilters(attendeeStatus: List<AttendeesStatus>, activeFilters: List<ActiveFilter>): MutableList<FilterType> {
        val filterTypes = ArrayList<FilterType>()
        addStatusFilters(attendeeStatus, filterTypes, activeFilters)
        return filterTypes
    }

    private fun addStatusFilters(attendeeStatus: List<AttendeesStatus>, filterTypes: MutableList<FilterType>, activeFilters: List<ActiveFilter>) {
        // keep only the first status of each name
        val uniqueStatus = HashSet<String>()
        val filteredList = ArrayList<AttendeesStatus>()
        attendeeStatus
                .forEach { status ->
                    if (uniqueStatus.add(status.name)) {
                        filteredList.add(status)
                    }
                }
        // Inserted at index 0 so the status group comes first; since createFilters passes an empty
        // list, it is the only entry.
        filterTypes.add(0, FilterType(
                "status",
                "filters_status",
                filteredList.map { status ->
                    Filter(status.name, status.name, activeFilters.contains(ActiveFilter("status", status.name)))
                }
        ))
    }

    override fun hasActiveFilters(): Boolean = activeFiltersRepository.hasActiveFilters()

    override fun hasActiveFiltersLiveData(): LiveData<Boolean> = activeFiltersRepository.hasActiveFiltersLiveData()
}
