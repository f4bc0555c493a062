/*
 * A UI group holding one filter type and its display filters.
 */
package ch.callador.core.intervention.filters.display_model

data class FilterTypeDisplayModel(val id: String, val name: String, val filters: List<FilterDisplayModel>)
