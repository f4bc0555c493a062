/*
 * Snapshot of one attendee in an intervention: identity, contact details, roles, optional status
 * and location, group membership, and the checked and selected flags.
 */
package ch.callador.core.intervention.attendees.model

data class EventAttendee(
    val uniqueId: String,
    val userId: String,
    val interventionId: Int,
    val name: String?,
    val phone: String?,
    val picket: Boolean,
    val roles: List<AttendeeRole>,
    val status: AttendeeStatuses?,
    val groupIconName: String?,
    val groups: List<AttendeeGroup>,
    val location: AttendeeLocation?,
    val checked: Boolean,
    val selected: Boolean
)
