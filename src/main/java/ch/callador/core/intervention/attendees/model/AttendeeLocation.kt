/*
 * Geographic position of an attendee; the time of its last update may be unknown.
 */
package ch.callador.core.intervention.attendees.model

import java.time.ZonedDateTime

data class AttendeeLocation(
    val latitude: Double,
    val longitude: Double,
    val lastUpdate: ZonedDateTime?
)
