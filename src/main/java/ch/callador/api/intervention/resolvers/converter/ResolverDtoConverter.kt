/*
 * Maps the resolver list received from the API into core Resolver models, copying fields one to
 * one and turning each group DTO into an AttendeeGroup.
 */
package ch.callador.api.intervention.resolvers.converter

import ch.callador.api.intervention.resolvers.model.ResolverDto
import ch.callador.core.intervention.attendees.model.AttendeeGroup
import ch.callador.core.intervention.resolvers.model.Resolver

fun List<ResolverDto>.toInterventionAvailableResolvers(): List<Resolver> {
    return map {
        // A blank phone such as " " becomes null, and both group lists are made mutable.
        Resolver(
            it.id,
            it.firstName,
            it.lastName,
            it.phone?.ifBlank { null },
            it.picket,
            it.isInMissionArea,
            it.groups.map { group -> AttendeeGroup(group.id, group.label) }.toMutableList(),
            it.areaGroups.map { group -> AttendeeGroup(group.id, group.label)  }.toMutableList(),
        )
    }
}
