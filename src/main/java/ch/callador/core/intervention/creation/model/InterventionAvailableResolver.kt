/*
 * A resolver that can be offered for an intervention, with its id, name parts and attendee groups.
 */
package ch.callador.core.intervention.creation.model

import ch.callador.core.intervention.attendees.model.InterventionAttendeeGroup

data class InterventionAvailableResolver(
    val id: Int,
    val firstName: String,
    val lastName: String,
    val groups: List<InterventionAttendeeGroup>
)
