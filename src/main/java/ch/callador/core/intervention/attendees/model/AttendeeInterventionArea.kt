/*
 * Core form of an attendee's area: a numeric id and a name.
 */
package ch.callador.core.intervention.attendees.model

data class AttendeeInterventionArea(
    val id: Int,
    val name: String
)
