/*
 * A named attendee role paired with a colour string.
 */
package ch.callador.core.intervention.attendees.model

data class AttendeeRole(val name: String, val color: String)
