/*
 * Converts core TimeFrame objects into list display models and into an editing model. Each display
 * model takes its times and all-day flag from the first time slot. It adds the flags the caller
 * passes for the whole list, and two private helpers build the areas text and the geolocation
 * icon. toTimeFrameForEditing copies the days and slots, and reduces the group and areas to their
 * id and name.
 */
package com.callador.momentum.availabilities.timeframe.list.converter

import ch.callador.core.availabilities.timeframe.model.TimeFrame
import ch.callador.core.availabilities.timeframe.model.TimeFrameForEditing
import ch.callador.core.availabilities.timeframe.model.TimeFrameSelectedArea
import ch.callador.core.availabilities.timeframe.model.TimeFrameSelectedGroup
import com.callador.momentum.R
import com.callador.momentum.availabilities.timeframe.list.display_model.AvailabilityDisplayModel
import com.callador.momentum.availabilities.timeslot.converter.toSortedWeekDayShortNameDisplayModel
import com.callador.momentum.availabilities.timeslot.converter.toTimeString

fun List<TimeFrame>.toTimeFramesDisplayModel(
        allAreasLocalizedText: String,
        showTimeFrame: Boolean,
        isContinuousGeolocationModuleEnabled: Boolean,
        isUserContinuousGeolocationActive: Boolean
    ): List<AvailabilityDisplayModel> {
    // timeSlots[0] is read, so every time frame needs at least one slot or this throws, and any
    // further slots are ignored. A missing group becomes an empty string, and isVisible takes the
    // module flag.
    return this.map { timeFrame ->
        AvailabilityDisplayModel(
            id = timeFrame.id,
            showTimeFrame = showTimeFrame,
            startTime = timeFrame.timeSlots[0].startTime.toTimeString(),
            endTime = timeFrame.timeSlots[0].endTime.toTimeString(),
            isAllDay = timeFrame.timeSlots[0].isAllDay,
            days = timeFrame.daysOfWeek.toSortedWeekDayShortNameDisplayModel(),
            group = timeFrame.group?.name ?: "",
            areas = getAreasLabel(timeFrame, allAreasLocalizedText),
            readOnly = timeFrame.readOnly,
            geolocationIconResource = getGeolocationIconResource(timeFrame, isUserContinuousGeolocationActive),
            isVisible = isContinuousGeolocationModuleEnabled
        )
    }
}

/**
 * An empty area list means all areas and shows the caller's localized text; otherwise names are
 * joined, so "North" and "South" give "North, South".
 */
private fun getAreasLabel(timeFrame: TimeFrame, allAreasLocalizedText: String): String {
    return if (timeFrame.areas.isEmpty()) allAreasLocalizedText
    else timeFrame.areas.joinToString(separator = ", ") { it.name }
}


/**
 * Null means no icon when the time frame has geolocation off; otherwise the icon shows whether the
 * user's continuous geolocation is on or off.
 */
private fun getGeolocationIconResource(timeFrame: TimeFrame, isUserContinuousGeolocationActive: Boolean): Int? {
    return if (!timeFrame.isGeolocationActive) {
        null
    } else {
        if (isUserContinuousGeolocationActive) R.drawable.ic_av_geolocation_on else R.drawable.ic_av_geolocation_off
    }
}

fun TimeFrame.toTimeFrameForEditing(): TimeFrameForEditing {
    return TimeFrameForEditing(
        daysOfWeek = this.daysOfWeek,
        timeSlots = this.timeSlots,
        group = this.group?.let {
            TimeFrameSelectedGroup(
                id = it.id,
                name = it.name
            )
        },
        areas = this.areas.map { area ->
            TimeFrameSelectedArea(
                id = area.id,
                name = area.name
            )
        },
        readOnly = this.readOnly,
        isGeolocationActive = this.isGeolocationActive
    )

}
