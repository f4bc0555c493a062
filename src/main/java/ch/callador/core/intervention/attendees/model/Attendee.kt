/*
 * Holds one attendee of an intervention, with contact, role, status, group and position data.
 */
package ch.callador.core.intervention.attendees.model

data class Attendee(
    val id: String,
    val userId: Int,
    val interventionId: Int,
    val firstName: String,
    val lastName: String,
    val phone: String?,
    val picket: Boolean,
    val roles: List<AttendeeRole>,
    val status: AttendeeStatuses?,
    val groupIconName: String?,
    val groups: List<AttendeeGroup>?,
    val latitude: Double?,
    val longitude: Double?,
    val checked: Boolean,
    val selected: Boolean
)
