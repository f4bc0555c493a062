/*
 * Converts API group DTOs into core InterventionCreationGroup objects, one for one and in the same
 * order.
 */
package ch.callador.api.intervention.creation.groups.converter

import ch.callador.api.intervention.creation.groups.model.InterventionCreationGroupDto
import ch.callador.core.intervention.creation.groups.model.InterventionCreationGroup
import java.util.Locale

/**
 * A null iconName stays null; for example "Fire Truck-1" becomes "fire_truck_1", and Locale.ROOT
 * keeps the lowercasing the same whatever the device language.
 */
fun List<InterventionCreationGroupDto>.toInterventionCreationGroups() = map {
    InterventionCreationGroup(
        it.id,
        it.name,
        it.color,
        // Normalise the icon name: lowercase, spaces and dashes become underscores
        it.iconName?.lowercase(Locale.ROOT)?.replace(" ", "_")?.replace("-", "_")
    )
}
