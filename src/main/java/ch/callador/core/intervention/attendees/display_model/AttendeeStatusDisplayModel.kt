/*
 * Describes one attendee status by its numeric id, with an optional label, color text and resolver
 * status type.
 */
package ch.callador.core.intervention.attendees.display_model

import ch.callador.core.intervention.status.enums.ResolverStatusTypeEnum

import java.io.Serializable

data class AttendeeStatusDisplayModel(
    val id: Int,
    val label: String?,
    val color: String?,
    val type: ResolverStatusTypeEnum?
) : Serializable
