/*
 * Turns each selectable resolver into one display row, keeping list order. The name is first and
 * last name joined by a space, and the groups become one comma-separated string of group names.
 */
package com.callador.momentum.intervention.resolvers.selection.list.converter

import ch.callador.core.intervention.resolvers.model.SelectableResolver
import com.callador.momentum.intervention.resolvers.selection.list.display_model.AlertableResolverDisplayModel

/**
 * An empty input gives an empty list. Any sorting must happen before this call, since the order is
 * kept as given.
 */
fun List<SelectableResolver>.toTeamAssemblyResolverDisplayModel(): List<AlertableResolverDisplayModel> {
    return map { resolver ->
        AlertableResolverDisplayModel(
            id = resolver.id,
            name = "${resolver.firstName} ${resolver.lastName}",
            groups = resolver.groups.joinToString(", ") { it.name },
            selected = resolver.selected,
            phone = resolver.phone,
            isPicket = resolver.picket
        )
    }
}
