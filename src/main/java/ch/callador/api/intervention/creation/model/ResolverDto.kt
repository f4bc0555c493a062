/*
 * Carries one resolver's id, names and group memberships as received from the API.
 */
package ch.callador.api.intervention.creation.model

import ch.callador.api.intervention.attendees.model.InterventionAttendeeGroupDto

data class ResolverDto(
    val id: Int,
    val firstName: String,
    val lastName: String,
    val groups: List<InterventionAttendeeGroupDto>
)
