/*
 * Converts availabilities between the core time-frame model and the API DTOs: an edited time frame
 * becomes a request body, and a list of response DTOs becomes time frames. Outgoing times are
 * formatted by the time-slot extension, and incoming time strings are passed to Time's string
 * constructor.
 */
package ch.callador.api.availabilities.converter

import ch.callador.api.availabilities.extensions.toStringFormattedForAvailabilityTimeSlot
import ch.callador.api.availabilities.model.AvailabilityGeolocationRequestBodyDto
import ch.callador.api.availabilities.model.AvailabilityRequestBodyDto
import ch.callador.api.availabilities.model.AvailabilityResponseDto
import ch.callador.api.availabilities.model.AvailabilityTimeSlotRequestBodyDto
import ch.callador.core.availabilities.timeframe.enums.WeekDay
import ch.callador.core.availabilities.timeframe.model.Time
import ch.callador.core.availabilities.timeframe.model.TimeFrame
import ch.callador.core.availabilities.timeframe.model.TimeFrameArea
import ch.callador.core.availabilities.timeframe.model.TimeFrameForEditing
import ch.callador.core.availabilities.timeframe.model.TimeFrameGroup
import ch.callador.core.availabilities.timeframe.model.TimeFrameTimeSlot

/**
 * Requires a non-null group and at least one time slot, since !! throws on a null group and
 * first() throws on an empty list. When there are several slots, every slot is mapped but only the
 * first one reaches the body. Ids are sent as strings and days as enum names.
 */
fun TimeFrameForEditing.toAvailabilityRequestBodyDto() : AvailabilityRequestBodyDto {
    return AvailabilityRequestBodyDto(
        groupId = this.group!!.id.toString(),
        areasIds = this.areas.map { it.id.toString() },
        geolocation = AvailabilityGeolocationRequestBodyDto(this.isGeolocationActive),
        daysOfWeek = this.daysOfWeek.map { it.name },
        // Only the first time slot is sent
        timeSlot = this.timeSlots.map { AvailabilityTimeSlotRequestBodyDto(
            startTime = it.startTime.toStringFormattedForAvailabilityTimeSlot(),
            endTime = it.endTime.toStringFormattedForAvailabilityTimeSlot()
        ) }.first()
    )
}

/**
 * Each group and area id must parse as an Int and each day must match a WeekDay name exactly, or
 * the conversion throws. A missing geolocation is read as disabled.
 */
fun List<AvailabilityResponseDto>.toAvailabilities() : List<TimeFrame> {
    return this.map { TimeFrame(
        id = it.id,
        readOnly = it.readOnly,
        daysOfWeek = it.daysOfWeek.map { day -> WeekDay.valueOf(day) },
        // The response carries a single time slot
        timeSlots = listOf(
            TimeFrameTimeSlot(
                startTime = Time(it.timeSlot.startTime),
                endTime = Time(it.timeSlot.endTime)
            )
        ),
        group = TimeFrameGroup(it.group.id.toInt(), it.group.name),
        areas = it.areas.map { area -> TimeFrameArea(area.id.toInt(), area.name) },
        isGeolocationActive = it.geolocation?.enabled ?: false,
    ) }
}
