package ch.callador.core.intervention.attendees.model

/**
 * Intervention Attendee
 */
data class InterventionAttendee(
    val id: Int,
    val firstName: String,
    val lastName: String,
    val phone: String?,
    val status: InterventionAttendeeStatus?,
    val groups: List<InterventionAttendeeGroup>?,
    val latitude: Double?,
    val longitude: Double?
)
