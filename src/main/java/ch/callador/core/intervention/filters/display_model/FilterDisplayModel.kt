/*
 * A UI snapshot of one filter and whether it is active.
 */
package ch.callador.core.intervention.filters.display_model

data class FilterDisplayModel(val id: Int, val name: String, val isActive: Boolean)
