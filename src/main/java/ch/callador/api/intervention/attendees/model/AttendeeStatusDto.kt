/*
 * Wraps a single numeric status id; as a data class, two instances are equal when their ids match.
 */
package ch.callador.api.intervention.attendees.model

data class AttendeeStatusDto(
    val id: Int
)
