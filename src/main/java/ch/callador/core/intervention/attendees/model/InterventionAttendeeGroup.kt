package ch.callador.core.intervention.attendees.model

/**
 * Attendee Group
 */
data class InterventionAttendeeGroup(
    val id: Int,
    val label: String
)
