/*
 * Response body that carries attendee statuses under a status key.
 */
package ch.callador.api.intervention.attendees.model

data class AttendeesStatusResponseDto(val status: List<AttendeesStatusDto>)
