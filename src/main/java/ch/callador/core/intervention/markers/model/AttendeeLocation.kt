/*
 * Stores latitude and longitude, with a last update time that may be null.
 */
package ch.callador.core.intervention.markers.model

import java.time.ZonedDateTime

data class AttendeeLocation(
  val latitude: Double,
  val longitude: Double,
  val lastUpdate: ZonedDateTime?
)
