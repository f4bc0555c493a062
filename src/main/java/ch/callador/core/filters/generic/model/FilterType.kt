/*
 * A filter category with its id, its name and its available filters.
 */
package ch.callador.core.filters.generic.model

data class FilterType(
    val id: String,
    val name: String,
    val filters: List<Filter>
)
