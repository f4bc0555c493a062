/*
 * Converts time-frame group DTOs into flat core GenericGroup objects.
 */
package ch.callador.api.groups.converter

import ch.callador.api.groups.model.TimeFrameGroupDto
import ch.callador.core.availabilities.groups.model.GenericGroup
import ch.callador.core.availabilities.groups.model.GenericGroupSelectable

/**
 * A null list yields an empty list. Selectability and its message come from each DTO's selectable
 * field, and childrenGroups is left null because these DTOs carry no subgroups.
 */
fun List<TimeFrameGroupDto>?.toGenericGroups(): List<GenericGroup> {
    if (this == null) return emptyList()

    return map {
        GenericGroup(
                id = it.id,
                name = it.name,
                color = it.color,
                selectable = GenericGroupSelectable(
                        isSelectable = it.selectable.value,
                        whyIsNotSelectableMessage = it.selectable.errorMessage
                ),
                childrenGroups = null
        )
    }
}
