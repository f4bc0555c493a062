/*
 * Maps core time frame models to list display models, and to the editing model, which keeps only
 * the ids of the group and areas.
 */
package com.callador.momentum.engagement_management.timeframe.list.converter

import ch.callador.core.engagement_management.timeframe.model.TimeFrame
import ch.callador.core.engagement_management.timeframe.model.TimeFrameForEditing
import ch.callador.core.engagement_management.timeframe.model.TimeFrameSelectedArea
import ch.callador.core.engagement_management.timeframe.model.TimeFrameSelectedGroup

import com.callador.momentum.engagement_management.timeframe.list.display_model.TimeFrameDisplayModel
import com.callador.momentum.engagement_management.timeslot.converter.toSortedWeekDayShortNameDisplayModel
import com.callador.momentum.engagement_management.timeslot.converter.toTimeString

/**
 * Only the first time slot is read, so each time frame needs at least one slot; a missing group
 * becomes an empty string.
 */
fun List<TimeFrame>.toTimeFramesDisplayModel(allAreasLocalizedText: String): List<TimeFrameDisplayModel> =
    map { timeframe ->
        TimeFrameDisplayModel(
            id = timeframe.id,
            startTime = timeframe.timeSlots[0].startTime.toTimeString(),
            endTime = timeframe.timeSlots[0].endTime.toTimeString(),
            isAllDay = timeframe.timeSlots[0].isAllDay,
            days = timeframe.daysOfWeek.toSortedWeekDayShortNameDisplayModel(),
            group = timeframe.group?.name ?: "",
            areas = if (timeframe.areas.isEmpty()) {
                allAreasLocalizedText
            } else {
                timeframe.areas.joinToString(", ") { it.name }
            }
        )
    }

/**
 * Days of week and time slots are passed through as they are.
 */
fun TimeFrame.toTimeFrameForEditing() = TimeFrameForEditing(
    daysOfWeek = daysOfWeek,
    timeSlots = timeSlots,
    selectedGroup = group?.let { TimeFrameSelectedGroup(it.id) },
    selectedAreas = areas.map { TimeFrameSelectedArea(it.id) }
)
