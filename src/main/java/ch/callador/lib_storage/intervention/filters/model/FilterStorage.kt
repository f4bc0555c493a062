/*
 * One saved filter choice: its type id and the numeric filter id.
 */
package ch.callador.lib_storage.intervention.filters.model

data class FilterStorage(val filterTypeId: String, val filterId: Int)
