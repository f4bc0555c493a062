/*
 * Builds the weekly recap of a time slot as one row per day, pairing a day's short name with the
 * hours text for that day. generateRecap first works out which days to show by walking the week
 * from Monday to Sunday and adding the following day for cross-day slots. It then builds a list of
 * hours strings of the same length and pairs the two lists by index. The days come from
 * calculateDays and addDay. The hours come from calculateHours, which for cross-day slots splits a
 * day into the part before and after midnight through calculateCrossDayHours and
 * calculateDayHours. The context is used only to read the all-day label.
 */
package com.callador.momentum.engagement_management.timeslot.recap

import android.content.Context

import ch.callador.core.engagement_management.timeframe.enums.WeekDay
import ch.callador.core.engagement_management.timeframe.model.TimeFrameTimeSlot

import com.callador.momentum.R
import com.callador.momentum.engagement_management.timeslot.display_model.TimeSlotRecapDisplayModel
import com.callador.momentum.engagement_management.timeslot.display_model.WeekDayShortNameDisplayModel

class SimpleRecapGenerator(private val context: Context) : RecapGenerator {

    override fun generateRecap(selectedDays: List<WeekDay>, timeSlot: TimeFrameTimeSlot?): List<TimeSlotRecapDisplayModel> {
        // No days or no slot yields an empty recap rather than rows without hours.
        if (selectedDays.isEmpty() || timeSlot == null) {
            return emptyList()
        }
        val daysToShow = calculateDays(selectedDays, timeSlot.isCrossDay)
        val hoursToShow = calculateHours(daysToShow, selectedDays, timeSlot)
        val displayModels = mutableListOf<TimeSlotRecapDisplayModel>()
        // hoursToShow is mapped from daysToShow, so both lists have the same size and index i
        // pairs a day with its own hours.
        for (i in daysToShow.indices) {
            displayModels.add(
                    TimeSlotRecapDisplayModel(
                            WeekDayShortNameDisplayModel(daysToShow[i]).shortName,
                            hoursToShow[i]
                    )
            )
        }
        return displayModels
    }

    /**
     * Without cross-day the result is just the selected days, without duplicates, in
     * Monday-to-Sunday order. With cross-day each selected day also brings in the following day;
     * e.g. selecting SUNDAY and MONDAY gives MONDAY (added first), TUESDAY, SUNDAY.
     */
    private fun calculateDays(selectedDays: List<WeekDay>, isCrossDay: Boolean): List<WeekDay> {
        val daysToShow = mutableListOf<WeekDay>()
        // A cross-day slot starting on Sunday spills over into Monday, which is shown first
        if (selectedDays.contains(WeekDay.SUNDAY) && isCrossDay) {
            daysToShow.add(WeekDay.MONDAY)
        }
        addDay(selectedDays, daysToShow, WeekDay.MONDAY, WeekDay.TUESDAY, isCrossDay)
        addDay(selectedDays, daysToShow, WeekDay.TUESDAY, WeekDay.WEDNESDAY, isCrossDay)
        addDay(selectedDays, daysToShow, WeekDay.WEDNESDAY, WeekDay.THURSDAY, isCrossDay)
        addDay(selectedDays, daysToShow, WeekDay.THURSDAY, WeekDay.FRIDAY, isCrossDay)
        addDay(selectedDays, daysToShow, WeekDay.FRIDAY, WeekDay.SATURDAY, isCrossDay)
        addDay(selectedDays, daysToShow, WeekDay.SATURDAY, WeekDay.SUNDAY, isCrossDay)
        addDay(selectedDays, daysToShow, WeekDay.SUNDAY, WeekDay.MONDAY, isCrossDay)
        return daysToShow
    }

    /**
     * The contains checks keep daysToShow free of duplicates when a day is both selected and the
     * spillover of the day before it.
     */
    private fun addDay(
            selectedDays: List<WeekDay>,
            daysToShow: MutableList<WeekDay>,
            day: WeekDay,
            nextDay: WeekDay,
            isCrossDay: Boolean
    ) {
        if (selectedDays.contains(day) && !daysToShow.contains(day)) {
            daysToShow.add(day)
        }
        if (selectedDays.contains(day) && isCrossDay && !daysToShow.contains(nextDay)) {
            daysToShow.add(nextDay)
        }
    }

    /**
     * All-day takes precedence over cross-day, so every row gets the same label. Otherwise a slot
     * that is not cross-day repeats one 'start - end' string on every row.
     */
    private fun calculateHours(daysToShow: List<WeekDay>, selectedDays: List<WeekDay>, timeSlot: TimeFrameTimeSlot): List<String> {
        if (timeSlot.isAllDay) {
            return daysToShow.map { context.getString(R.string.all_day) }
        }
        return daysToShow.map {
            if (!timeSlot.isCrossDay) {
                timeSlot.startTime.toStringWithoutSeconds() + " - " + timeSlot.endTime.toStringWithoutSeconds()
            } else {
                calculateCrossDayHours(selectedDays, it, timeSlot)
            }
        }
    }

    /**
     * A listed day that was not selected can only be a spillover day, so it shows only the part
     * from midnight up to the end time.
     */
    private fun calculateCrossDayHours(selectedDays: List<WeekDay>, dayToShow: WeekDay, timeSlot: TimeFrameTimeSlot): String {
        return if (!selectedDays.contains(dayToShow)) {
            "00:00 - " + timeSlot.endTime.toStringWithoutSeconds()
        } else {
            calculateDayHours(dayToShow, selectedDays, timeSlot)
        }
    }

    /**
     * A selected day whose previous day is also selected carries both the spillover from the night
     * before and its own evening part, on two lines. E.g. with FRIDAY and SATURDAY selected,
     * Saturday shows '00:00 - end' above 'start - 00:00', while Friday shows only 'start - 00:00'.
     */
    private fun calculateDayHours(dayToShow: WeekDay, selectedDays: List<WeekDay>, timeSlot: TimeFrameTimeSlot): String {
        return if (selectedDays.contains(previousDay(dayToShow))) {
            "00:00 - " + timeSlot.endTime.toStringWithoutSeconds() + "\n" + timeSlot.startTime.toStringWithoutSeconds() + " - 00:00"
        } else {
            timeSlot.startTime.toStringWithoutSeconds() + " - 00:00"
        }
    }

    /**
     * Wraps MONDAY back to SUNDAY so the week is treated as a cycle.
     */
    private fun previousDay(day: WeekDay): WeekDay {
        return when (day) {
            WeekDay.MONDAY -> WeekDay.SUNDAY
            WeekDay.TUESDAY -> WeekDay.MONDAY
            WeekDay.WEDNESDAY -> WeekDay.TUESDAY
            WeekDay.THURSDAY -> WeekDay.WEDNESDAY
            WeekDay.FRIDAY -> WeekDay.THURSDAY
            WeekDay.SATURDAY -> WeekDay.FRIDAY
            WeekDay.SUNDAY -> WeekDay.SATURDAY
        }
    }

}
