package ch.callador.core.intervention.attendees.model

/**
 * Represents an event attendee with a new status to update
 * The current one status to change is the next one to be set
 */
data class AttendeeWithNewStatus(val attendeeId: String, val statusId: Int)
