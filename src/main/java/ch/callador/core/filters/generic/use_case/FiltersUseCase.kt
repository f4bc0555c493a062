/*
 * Declares a filter use case: observers read the filter type list's state from LiveData, fetchAll
 * fills it, and enable and disable toggle single filters.
 */
package ch.callador.core.filters.generic.use_case

import androidx.lifecycle.LiveData
import ch.callador.core.filters.generic.model.FilterType
import ch.callador.core.generic.live_data.StateData

interface FiltersUseCase {

    fun filtersStateLiveData(): LiveData<StateData<List<FilterType>>>

    suspend fun fetchAll()

    fun enable(filterTypeId : String, filterId : String)

    fun disable(filterTypeId : String, filterId : String)

    fun hasActiveFiltersLiveData(): LiveData<Boolean>

    fun hasActiveFilters(): Boolean

}
