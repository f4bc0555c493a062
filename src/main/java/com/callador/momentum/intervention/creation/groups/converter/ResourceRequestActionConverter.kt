/*
 * Maps resource request actions to the group display model, giving each a fixed color and icon and
 * the RESOURCE_REQUEST type, and marking it selected when its formatted id is in selectedIds.
 */
package com.callador.momentum.intervention.creation.groups.converter

import ch.callador.core.intervention.creation.resource_requests.model.ResourceRequestAction

import com.callador.momentum.intervention.creation.groups.display_model.InterventionCreationGroupDisplayModel
import com.callador.momentum.intervention.creation.groups.display_model.InterventionCreationGroupDisplayModelType

fun List<ResourceRequestAction>.toDisplayModels(selectedIds: List<String>) =
    map { action ->
        InterventionCreationGroupDisplayModel(
            id = action.formattedId(),
            name = action.label,
            colorHex = "000000",
            iconName = "helicopter_02",
            selected = selectedIds.contains(action.formattedId()),
            type = InterventionCreationGroupDisplayModelType.RESOURCE_REQUEST
        )
    }

/**
 * Joins type, area and group with hyphens; the result is both the row id and the selection key.
 */
fun ResourceRequestAction.formattedId() = "${type}-${area}-${group}"
