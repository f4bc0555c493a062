/*
 * Declares storage for active filters, each a filter type id plus filter id, with both one-shot
 * and observable checks for any active.
 */
package ch.callador.core.filters.generic.repository

import androidx.lifecycle.LiveData
import ch.callador.core.filters.generic.model.ActiveFilter

interface ActiveFiltersRepository {

    fun getAll(): List<ActiveFilter>

    fun add(filterTypeId : String, filterId : String)

    fun remove(filterTypeId : String, filterId : String)

    fun hasActiveFiltersLiveData(): LiveData<Boolean>

    fun hasActiveFilters(): Boolean
}
