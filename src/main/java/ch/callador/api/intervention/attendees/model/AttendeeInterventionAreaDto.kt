/*
 * The area an attendee belongs to, as a numeric id and a name.
 */
package ch.callador.api.intervention.attendees.model

data class AttendeeInterventionAreaDto(val id: Int, val name: String)
