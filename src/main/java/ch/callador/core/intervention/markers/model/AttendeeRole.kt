/*
 * Pairs a required role name with a required color string.
 */
package ch.callador.core.intervention.markers.model

data class AttendeeRole(
  val name: String,
  val color: String
)
