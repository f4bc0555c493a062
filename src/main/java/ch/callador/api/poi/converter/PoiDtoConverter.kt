/*
 * Maps POI DTOs to domain Poi objects one by one, and a null area stays null.
 */
package ch.callador.api.poi.converter

import ch.callador.api.areas.converter.toArea
import ch.callador.api.poi.model.PoiDto
import ch.callador.core.poi.model.Poi

fun List<PoiDto>.toListOfPoi() = map { poi ->
    poi.toPoi()
}

fun PoiDto.toPoi() = Poi(
    id = id,
    name = name,
    description = description,
    area = area?.toArea()
)
