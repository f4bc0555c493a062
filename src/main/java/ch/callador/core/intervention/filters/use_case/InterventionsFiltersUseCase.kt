/*
 * Publishes filter groups as observable state and triggers a status fetch. It also switches single
 * filters on or off and tells whether any is on.
 */
package ch.callador.core.intervention.filters.use_case

import androidx.lifecycle.LiveData

import ch.callador.core.generic.live_data.StateData
import ch.callador.core.intervention.filters.model.FilterType

interface InterventionsFiltersUseCase {
    fun interventionStatusStateLiveData(): LiveData<StateData<List<FilterType>>>
    suspend fun fetchAll()
    fun enable(filterTypeId: String, filterId: Int)
    fun disable(filterTypeId: String, filterId: Int)
    fun hasActiveFilters(): Boolean
}
