/*
 * Pairs a list of attendees with a list of interventions.
 */
package ch.callador.api.intervention.attendees.model

data class AttendeesResponseDto(
    val attendees: List<AttendeeDto>,
    val interventions: List<AttendeeInterventionDto>
)
