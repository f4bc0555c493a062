/*
 * Point of interest that, unlike EventPoi, lists several intervention ids and has no selected
 * flag.
 */
package ch.callador.core.intervention.markers.model

data class Poi(
  val id: String,
  val interventionIds: List<Int>,
  val title: String,
  val description: String?,
  val color: String?,
  val latitude: Double,
  val longitude: Double
)
