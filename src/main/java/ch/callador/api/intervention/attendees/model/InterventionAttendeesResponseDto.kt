/*
 * Wraps the attendee list of an API response, and that list is the input that
 * toInterventionAttendee converts.
 */
package ch.callador.api.intervention.attendees.model

data class InterventionAttendeesResponseDto(
    val attendees: List<InterventionAttendeeDto>
)
