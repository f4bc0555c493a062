/*
 * Holds one attendee's data, tied to an intervention through interventionId.
 */
package ch.callador.api.intervention.attendees.model

/**
 * Only id and interventionId are non-null; every other field may be null, so readers must handle
 * it being absent.
 */
data class AttendeeDto(
    val id: String,
    val interventionId: Int,
    val name: String?,
    val phone: String?,
    val picket: Boolean?,
    val roles: List<AttendeeRoleDto>?,
    val status: AttendeeStatusesDto?,
    val groups: List<AttendeeGroupDto>?,
    val location: AttendeeLocationDto?
)
