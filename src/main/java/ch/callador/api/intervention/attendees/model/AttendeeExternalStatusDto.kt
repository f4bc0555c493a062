/*
 * Pairs a status code with a color, both kept as plain strings.
 */
package ch.callador.api.intervention.attendees.model

data class AttendeeExternalStatusDto(
    val code: String,
    val color: String
)
