/*
 * Carries one attendee as sent by the API, where phone, status, groups and coordinates may be
 * absent.
 */
package ch.callador.api.intervention.attendees.model

data class InterventionAttendeeDto(
    val id: Int,
    val firstName: String,
    val lastName: String,
    val phone: String?,
    val status: InterventionAttendeeStatusDto?,
    val groups: List<InterventionAttendeeGroupDto>?,
    val latitude: Double?,
    val longitude: Double?
)
