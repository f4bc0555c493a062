/*
 * Pairs a numeric group id with a required display name.
 */
package ch.callador.core.intervention.markers.model

data class AttendeeGroup(
  val id: Int,
  val name: String
)
