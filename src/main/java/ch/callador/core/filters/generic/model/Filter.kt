/*
 * One selectable filter option with an id, display name and on state.
 */
package ch.callador.core.filters.generic.model

data class Filter(
    val id: String,
    val name: String,
    val isActive: Boolean)
