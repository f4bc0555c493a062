/*
 * One selectable filter with its id, display name and on state.
 */
package ch.callador.core.intervention.filters.model

data class Filter(
    val id: Int,
    val name: String,
    val isActive: Boolean
)
