/*
 * Keeps the switched-on filters, keyed by filter type id and filter id.
 */
package ch.callador.core.intervention.filters.repository

import ch.callador.core.intervention.filters.model.ActiveFilter

interface InterventionsFiltersRepository {
    fun add(filterTypeId: String, filterId: Int)
    fun remove(filterTypeId: String, filterId: Int)
    fun getAll(): List<ActiveFilter>
}
