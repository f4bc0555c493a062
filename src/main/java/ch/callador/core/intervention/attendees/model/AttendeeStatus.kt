package ch.callador.core.intervention.attendees.model

import ch.callador.core.intervention.status.enums.ResolverStatusTypeEnum

/**
 * Attendee Status
 */
data class AttendeeStatus(
    val id: Int,
    val label: String?,
    val color: String?,
    val type: ResolverStatusTypeEnum?
)
