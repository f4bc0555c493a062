package ch.callador.lib_maps.display_model

/**
 * Represents a Point Of Interest Marker, that will be displayed on the maps.
 *
 */
data class PoiMarkerDisplayModel(
    val id: String,
    val title: String,
    val description: String?,
    val color: String?,
    val coordinates: PoiMarkerCoordinatesModel,
    val selected: Boolean
)
