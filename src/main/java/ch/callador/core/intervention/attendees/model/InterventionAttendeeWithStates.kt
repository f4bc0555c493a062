package ch.callador.core.intervention.attendees.model

/**
 * Intervention attendee with states
 */
data class InterventionAttendeeWithStates(
    val id: Int,
    val firstName: String,
    val lastName: String,
    val phone: String?,
    val status: InterventionAttendeeStatus?,
    val groups: List<InterventionAttendeeGroup>?,
    val latitude: Double?,
    val longitude: Double?,
    val checked: Boolean,
    val selected: Boolean
)
