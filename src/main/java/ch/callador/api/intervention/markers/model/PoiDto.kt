/*
 * Describes one poi as received; toPOI turns a null location into 0.0 coordinates.
 */
package ch.callador.api.intervention.markers.model

data class PoiDto(
    val id: String,
    val interventionIds: List<Int>,
    val title: String,
    val description: String?,
    val color: String?,
    val location: PoiLocationDto?
)
