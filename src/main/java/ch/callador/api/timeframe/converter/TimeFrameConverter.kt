/*
 * Converts time frames between core models and API types. An editable time frame becomes a request
 * body, with its days as enum names and its times as strings. A response DTO becomes a list of
 * core time frames, with those strings parsed back.
 */
package ch.callador.api.timeframe.converter

import ch.callador.api.timeframe.model.TimeFrameBody
import ch.callador.api.timeframe.model.TimeFrameBodyArea
import ch.callador.api.timeframe.model.TimeFrameBodyGroup
import ch.callador.api.timeframe.model.TimeFrameBodyTimeSlot
import ch.callador.api.timeframe.model.TimeFrameResponseDto
import ch.callador.core.engagement_management.timeframe.enums.WeekDay
import ch.callador.core.engagement_management.timeframe.model.Time
import ch.callador.core.engagement_management.timeframe.model.TimeFrame
import ch.callador.core.engagement_management.timeframe.model.TimeFrameArea
import ch.callador.core.engagement_management.timeframe.model.TimeFrameForEditing
import ch.callador.core.engagement_management.timeframe.model.TimeFrameGroup
import ch.callador.core.engagement_management.timeframe.model.TimeFrameTimeSlot

/**
 * Only the ids of the group and areas are sent, and their names are dropped. Times are sent as
 * whatever Time.toString yields, and a null group stays null.
 */
fun TimeFrameForEditing.toTimeFrameBody() = TimeFrameBody(
    daysOfWeek = daysOfWeek.map { it.name },
    timeSlots = timeSlots.map { TimeFrameBodyTimeSlot(
        startTime = it.startTime.toString(),
        endTime = it.endTime.toString())
    },
    group = group?.let { TimeFrameBodyGroup(it.id) },
    areas = areas.map { TimeFrameBodyArea(it.id) }
)

/**
 * The response's canCreate flag is ignored here, and only the list of time frames is converted.
 */
fun TimeFrameResponseDto.toTimeFrames() = timeframes.map {
    TimeFrame(
        id = it.id,
        daysOfWeek = it.daysOfWeek.map { day -> WeekDay.valueOf(day) },
        timeSlots = it.timeSlots.map { slot -> TimeFrameTimeSlot(
            startTime = Time(slot.startTime),
            endTime = Time(slot.endTime)) },
        group = it.group?.let { group -> TimeFrameGroup(group.id, group.name) },
        areas = it.areas.map { a -> TimeFrameArea(a.id, a.name) }
    )
}
