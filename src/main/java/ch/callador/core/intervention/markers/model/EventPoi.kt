/*
 * Point of interest linked to at most one intervention, with coordinates and a selected flag.
 */
package ch.callador.core.intervention.markers.model

data class EventPoi(
  val id: String,
  val interventionId: Int?,
  val title: String,
  val description: String?,
  val color: String?,
  val latitude: Double,
  val longitude: Double,
  val selected: Boolean
)
