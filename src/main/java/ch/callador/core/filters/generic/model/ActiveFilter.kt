/*
 * A selected filter, identified by its type id and its filter id.
 */
package ch.callador.core.filters.generic.model

data class ActiveFilter(
    val filterTypeId: String,
    val filterId: String
)
