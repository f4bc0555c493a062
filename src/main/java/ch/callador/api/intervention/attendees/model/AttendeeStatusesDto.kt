/*
 * Holds an attendee's current, next and external statuses; any may be null.
 */
package ch.callador.api.intervention.attendees.model

data class AttendeeStatusesDto(
    val current: AttendeeStatusDto?,
    val next: List<AttendeeStatusDto>?,
    val external: AttendeeExternalStatusDto?,
)
