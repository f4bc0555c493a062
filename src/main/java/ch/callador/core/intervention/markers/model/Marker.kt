/*
 * One map marker of an intervention, with its coordinates and selection state.
 */
package ch.callador.core.intervention.markers.model

data class Marker(
    val id: String,
    val interventionId: Int,
    val title: String,
    val description: String?,
    val color: String?,
    val latitude: Double,
    val longitude: Double,
    val selected: Boolean
)
