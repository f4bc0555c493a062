/*
 * Turns resolvers that carry a selection flag into display rows. First and last name are joined
 * with a space, and the group labels are joined into one string; id and selected pass through
 * unchanged.
 */
package ch.callador.core.intervention.creation.converter

import ch.callador.core.intervention.creation.display_model.InterventionAvailableResolverDisplayModel
import ch.callador.core.intervention.creation.model.InterventionAvailableResolverWithSelectedState

fun List<InterventionAvailableResolverWithSelectedState>.toInterventionAvailableResolverDisplayModel(): List<InterventionAvailableResolverDisplayModel> =
    map {
        InterventionAvailableResolverDisplayModel(
            id = it.id,
            name = "${it.firstName} ${it.lastName}",
            groups =
            it.groups.joinToString(", ") { group -> group.label },
            selected = it.selected
        )
    }
