/*
 * Converts POI DTOs into map marker models. Each located POI becomes one marker per linked
 * intervention, or a single marker when it has none, and the marker whose generated id equals the
 * selected id is flagged.
 */
package ch.callador.api.intervention.markers.converter

import ch.callador.api.intervention.markers.model.PoiDto
import ch.callador.core.intervention.markers.model.EventPoi

fun List<PoiDto>.toMarkers(selectedPoiId: String?): List<EventPoi> {
    // POIs without a location are dropped here, so this path never reaches the 0.0 coordinate
    // fallbacks.
    val filteredList = this.filter { it.location != null }
    return filteredList.flatMap { it.toMarkers(selectedPoiId) }
}

fun PoiDto.toMarkers(selectedPoiId: String?): List<EventPoi> {
    return if (interventionIds.isEmpty()) {
        val id = "poi_${id}"
        listOf(
            EventPoi(
                id,
                null,
                title,
                description,
                color,
                location?.latitude ?: 0.0,
                location?.longitude ?: 0.0,
                id == selectedPoiId
            )
        )
    } else {
        interventionIds.map {
            // POI 5 with interventions a and b yields ids poi_5_a and poi_5_b, so selection picks
            // one intervention's marker.
            val id = "poi_${id}_$it"
            EventPoi(
                id,
                it,
                title,
                description,
                color,
                location?.latitude ?: 0.0,
                location?.longitude ?: 0.0,
                id == selectedPoiId
            )
        }
    }
}
