/*
 * Maps resolver DTOs one-to-one and in order into available resolvers, turning each nested group
 * into an attendee group by id and label.
 */
package ch.callador.api.intervention.creation.converter

import ch.callador.api.intervention.creation.model.ResolverDto
import ch.callador.core.intervention.attendees.model.InterventionAttendeeGroup
import ch.callador.core.intervention.creation.model.InterventionAvailableResolver

fun List<ResolverDto>.toInterventionAvailableResolvers(): List<InterventionAvailableResolver> {
    return map {
        InterventionAvailableResolver(
            it.id,
            it.firstName,
            it.lastName,
            it.groups.map { group -> InterventionAttendeeGroup(group.id, group.label) })
    }
}
