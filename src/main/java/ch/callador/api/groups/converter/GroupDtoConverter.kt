/*
 * Converts group DTOs into core GenericGroup trees, keeping their nesting.
 */
package ch.callador.api.groups.converter

import ch.callador.api.groups.model.GroupDto
import ch.callador.core.availabilities.groups.model.GenericGroup
import ch.callador.core.availabilities.groups.model.GenericGroupSelectable

/**
 * A null list yields an empty list. Every group is marked selectable, and its children are
 * converted recursively, so a null child list also becomes empty.
 */
fun List<GroupDto>?.toGenericGroups(): List<GenericGroup> {
    if (this == null) return emptyList()

    return map {
        GenericGroup(
                id = it.id,
                name = it.name,
                color = it.color,
                selectable = GenericGroupSelectable(isSelectable = true, whyIsNotSelectableMessage = null),
                childrenGroups = it.groups.toGenericGroups()
        )
    }
}
