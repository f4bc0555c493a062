package ch.callador.api.intervention.markers.extensions

import ch.callador.api.intervention.markers.model.PoiDto

/**
 * One id per intervention, so the same poi id in two interventions gives two different unique ids.
 * A poi with no intervention has the one id "poi_<id>", as the converter builds marker ids.
 */
fun PoiDto.getUniqueIds() = interventionIds.map { "poi_${id}_$it" }.ifEmpty { listOf("poi_${id}") }
