/*
 * Holds a point of interest's description text and its latitude and longitude.
 */
package ch.callador.lib_maps.display_model

data class PoiMarkerCoordinatesModel(
    val description: String,
    val latitude: Double,
    val longitude: Double
)
