/*
 * Pairs an attendee's required current status with an optional list of next statuses.
 */
package ch.callador.api.intervention.attendees.model

data class InterventionAttendeeStatusDto(
    val current: AttendeeStatusDto,
    val next: List<AttendeeStatusDto>?
)
