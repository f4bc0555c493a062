/*
 * Maps each area DTO to a domain area, keeping id, name and list order; an empty list yields an
 * empty list.
 */
package ch.callador.api.intervention.creation.areas.converter

import ch.callador.api.intervention.creation.areas.model.InterventionCreationAreaDto
import ch.callador.core.intervention.creation.areas.model.InterventionCreationArea

fun List<InterventionCreationAreaDto>.toInterventionCreationAreas() = map { it ->
    InterventionCreationArea(it.id, it.name)
}
