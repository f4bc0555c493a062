/*
 * Maps core intervention groups to list display models, one per group in the same order, copying
 * name, color and icon, turning the numeric id into a string, and marking a group selected when
 * its id appears in selectedGroups.
 */
package com.callador.momentum.intervention.creation.groups.converter

import ch.callador.core.intervention.creation.groups.model.InterventionCreationGroup

import com.callador.momentum.intervention.creation.groups.display_model.InterventionCreationGroupDisplayModel
import com.callador.momentum.intervention.creation.groups.display_model.InterventionCreationGroupDisplayModelType

fun List<InterventionCreationGroup>.toInterventionCreationGroupsDisplayModel(selectedGroups: List<Int>) =
    map { group ->
        InterventionCreationGroupDisplayModel(
            id = group.id.toString(),
            name = group.name,
            colorHex = group.color,
            iconName = group.iconName,
            selected = selectedGroups.contains(group.id),
            type = InterventionCreationGroupDisplayModelType.GROUP
        )
    }
