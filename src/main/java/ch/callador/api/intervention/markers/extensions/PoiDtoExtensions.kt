package ch.callador.api.intervention.markers.extensions

import ch.callador.api.intervention.markers.model.PoiDto

/**
 * Includes interventionId, so the same poi id in two interventions gives two different unique ids.
 */
fun PoiDto.getUniqueId() = "poi_${id}_$interventionId"
