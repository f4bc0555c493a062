package ch.callador.core.intervention.attendees.model

/**
 * Attendee status
 */
data class InterventionAttendeeStatus(
    val current: AttendeeStatus,
    val next: List<AttendeeStatus>?
)
