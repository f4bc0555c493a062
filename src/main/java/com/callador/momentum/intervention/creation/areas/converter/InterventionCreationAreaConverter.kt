/*
 * Maps domain areas to display models, marking selected only the area whose id equals
 * selectedAreaId: ids 1, 2, 3 with selectedAreaId 2 give false, true, false, and null gives all
 * false.
 */
package com.callador.momentum.intervention.creation.areas.converter

import ch.callador.core.intervention.creation.areas.model.InterventionCreationArea

import com.callador.momentum.intervention.creation.areas.display_model.InterventionCreationAreaDisplayModel

fun List<InterventionCreationArea>.toInterventionCreationAreasDisplayModel(
    selectedAreaId: Int?
) =
    map {
        InterventionCreationAreaDisplayModel(
            it.id,
            it.name,
            selectedAreaId?.let { selectedAreaId ->
                it.id == selectedAreaId
            } ?: false
        )
    }
