/*
 * Pairs a filter's type id with the filter's own id, as stored.
 */
package ch.callador.lib_storage.filters.model

data class FilterStorage(val filterTypeId: String, val filterId: String)
