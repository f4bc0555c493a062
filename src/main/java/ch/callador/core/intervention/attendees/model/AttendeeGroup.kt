/*
 * An attendee group as a numeric id and a display name.
 */
package ch.callador.core.intervention.attendees.model

data class AttendeeGroup(
    val id: Int,
    val name: String
)
