package com.callador.momentum.filters.generic.converter

import ch.callador.core.filters.generic.model.Filter
import ch.callador.core.filters.generic.model.FilterType
import com.callador.momentum.filters.generic.display_model.FilterDisplayModel
import com.callador.momentum.filters.generic.display_model.FilterTypeDisplayModel

fun List<FilterType>.toFilterTypeDisplayModel() = map {
    FilterTypeDisplayModel(it.id, it.name, it.filters.toFilterDisplayModel())
}

fun List<Filter>.toFilterDisplayModel() = map {
    FilterDisplayModel(it.id, it.name, it.isActive)
}
