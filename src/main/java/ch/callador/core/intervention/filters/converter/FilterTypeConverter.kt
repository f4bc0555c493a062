/*
 * Converts domain filter types into display models and converts each type's nested filters as
 * well. Order is kept, and an empty list gives an empty list.
 */
package ch.callador.core.intervention.filters.converter

import ch.callador.core.intervention.filters.display_model.FilterDisplayModel
import ch.callador.core.intervention.filters.display_model.FilterTypeDisplayModel
import ch.callador.core.intervention.filters.model.Filter
import ch.callador.core.intervention.filters.model.FilterType

fun List<FilterType>.toFilterTypeDisplayModel() = map {
    FilterTypeDisplayModel(it.id, it.name, it.filters.toFilterDisplayModel())
}

fun List<Filter>.toFilterDisplayModel() = map {
    FilterDisplayModel(it.id, it.name, it.isActive)
}
