/*
 * Maps API resource request action DTOs to core ResourceRequestAction models.
 */
package ch.callador.api.intervention.creation.resource_requests.converter

import ch.callador.api.intervention.creation.resource_requests.model.ResourceRequestActionDto
import ch.callador.core.intervention.creation.resource_requests.model.ResourceRequestAction

/**
 * Keeps list order and size; each of the four strings is passed across unchanged.
 */
fun List<ResourceRequestActionDto>.toResourceRequestActions() = map { dto ->
    ResourceRequestAction(
        type = dto.type,
        group = dto.group,
        area = dto.area,
        label = dto.label
    )
}
