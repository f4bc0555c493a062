/*
 * Groups a list of filters under a string id and a name.
 */
package ch.callador.core.intervention.filters.model

data class FilterType(
    val id: String,
    val name: String,
    val filters: List<Filter>
)
