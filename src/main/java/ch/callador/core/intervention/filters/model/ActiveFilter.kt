/*
 * Marks one filter as switched on; data-class equality compares both fields.
 */
package ch.callador.core.intervention.filters.model

data class ActiveFilter(
    val filterTypeId: String,
    val filterId: Int
)
