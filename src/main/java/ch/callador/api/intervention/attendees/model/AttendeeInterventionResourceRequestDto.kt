/*
 * Holds a resource request's id, status and creation date-time, all kept as strings.
 */
package ch.callador.api.intervention.attendees.model

data class AttendeeInterventionResourceRequestDto(
    val id: String,
    val status: String,
    val creationDateTime: String,
)
