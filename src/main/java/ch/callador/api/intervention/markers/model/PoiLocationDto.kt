/*
 * Coordinates of a marker point; both values are required.
 */
package ch.callador.api.intervention.markers.model

data class PoiLocationDto(val latitude: Double, val longitude: Double)
