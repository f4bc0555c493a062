/*
 * Turns event interventions into display rows of id and label, keeping only those that have an
 * area or a group set. The label joins the area and group names with a comma, or uses whichever of
 * the two is present.
 */
package com.callador.momentum.intervention.attendees.list.interventions.converter

import ch.callador.core.intervention.attendees.model.AttendeeInterventionArea
import ch.callador.core.intervention.attendees.model.AttendeeInterventionGroup
import ch.callador.core.intervention.attendees.model.EventIntervention
import com.callador.momentum.intervention.attendees.list.interventions.display_model.EventInterventionDisplayModel

fun List<EventIntervention>.toEventInterventionsDisplayModel(): List<EventInterventionDisplayModel> =
    filter { it.area != null || it.group != null }
        .map {
            EventInterventionDisplayModel(
                    it.id,
                    formatInterventionName(it.area, it.group)
            )
        }

private fun formatInterventionName(
    area: AttendeeInterventionArea?,
    group: AttendeeInterventionGroup?
): String = when {
    // For example, an area named North and a group named B give "North, B".
    area != null && group != null -> "${area.name}, ${group.name}"
    area != null -> area.name
    group != null -> group.name
    else -> ""
}
