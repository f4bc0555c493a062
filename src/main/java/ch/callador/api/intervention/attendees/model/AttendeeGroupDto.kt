/*
 * Identifies an attendee group by a numeric id and a name.
 */
package ch.callador.api.intervention.attendees.model

data class AttendeeGroupDto(
    val id: Int,
    val name: String
)
