/*
 * Builds the recap of a time slot for the chosen week days, as one display row per shown day.
 * generateRecap first computes the ordered list of days to show. It then computes a list of hour
 * strings with the same length and order, and pairs the two by index into display models. When the
 * slot's isCrossDay flag is set, each selected day also brings in the following day, which shows
 * only the part of the slot up to the end time. No state is kept between calls except the context
 * used for string resources.
 */
package com.callador.momentum.availabilities.timeslot.recap

import android.content.Context

import ch.callador.core.availabilities.timeframe.enums.WeekDay
import ch.callador.core.availabilities.timeframe.model.TimeFrameTimeSlot

import com.callador.momentum.R
import com.callador.momentum.availabilities.timeslot.display_model.TimeSlotRecapDisplayModel
import com.callador.momentum.availabilities.timeslot.display_model.WeekDayShortNameDisplayModel

class SimpleRecapGenerator(private val context: Context) : RecapGenerator {
    override fun generateRecap(
        selectedDays: List<WeekDay>,
        timeSlot: TimeFrameTimeSlot?
    ): List<TimeSlotRecapDisplayModel> {
        // An empty day selection or a missing slot yields an empty recap.
        if (selectedDays.isEmpty() || timeSlot == null) return emptyList()

        val daysToShow = calculateDays(selectedDays, timeSlot.isCrossDay)
        // hoursToShow is derived from daysToShow, so both lists share length and order, and the
        // loop below relies on that to pair them by index.
        val hoursToShow = calculateHours(daysToShow, selectedDays, timeSlot)

        return mutableListOf<TimeSlotRecapDisplayModel>().also { recapSlotModel ->
            for (index in daysToShow.indices) {
                val day = daysToShow[index]
                val hour = hoursToShow[index]

                val dayShortName = WeekDayShortNameDisplayModel(day).shortName

                recapSlotModel.add(TimeSlotRecapDisplayModel(dayShortName, hour))
            }
        }
    }

    private fun calculateDays(
        selectedWeekDays: List<WeekDay>,
        crossDay: Boolean
    ): List<WeekDay> {
        // Days are appended in Monday-to-Sunday order whatever order selectedWeekDays has, and the
        // contains checks keep each day at most once. Example: Sunday selected with crossDay gives
        // [MONDAY, SUNDAY], and Monday plus Tuesday selected with crossDay gives [MONDAY, TUESDAY,
        // WEDNESDAY].
        return mutableListOf<WeekDay>().also { days ->
            // Handling Monday case separately (If crossDay show as day on both side)
            if (selectedWeekDays.contains(WeekDay.SUNDAY) && crossDay) {
                // Monday is added first so it keeps its place at the start of the week even though
                // it is reached only through Sunday's overflow.
                days.add(WeekDay.MONDAY)
            }

            // Handling other days
            addDay(selectedWeekDays, days, WeekDay.MONDAY, WeekDay.TUESDAY, crossDay)
            addDay(selectedWeekDays, days, WeekDay.TUESDAY, WeekDay.WEDNESDAY, crossDay)
            addDay(selectedWeekDays, days, WeekDay.WEDNESDAY, WeekDay.THURSDAY, crossDay)
            addDay(selectedWeekDays, days, WeekDay.THURSDAY, WeekDay.FRIDAY, crossDay)
            addDay(selectedWeekDays, days, WeekDay.FRIDAY, WeekDay.SATURDAY, crossDay)
            addDay(selectedWeekDays, days, WeekDay.SATURDAY, WeekDay.SUNDAY, crossDay)

            // Handling Sunday case separately (If crossDay show as day on both side)
            addDay(selectedWeekDays, days, WeekDay.SUNDAY, WeekDay.MONDAY, crossDay)
        }
    }

    /**
     * For a cross-day slot, nextWeekDay is added even when it is not selected itself; either day
     * is skipped if it is already present.
     */
    private fun addDay(
        selectedWeekDays: List<WeekDay>,
        daysToShow: MutableList<WeekDay>,
        previousWeekDay: WeekDay,
        nextWeekDay: WeekDay,
        crossDay: Boolean
    ) {
        if (selectedWeekDays.contains(previousWeekDay) && !daysToShow.contains(previousWeekDay)) daysToShow.add(
            previousWeekDay
        )
        if (selectedWeekDays.contains(previousWeekDay) && crossDay && !daysToShow.contains(
                nextWeekDay
            )
        ) daysToShow.add(nextWeekDay)
    }

    /**
     * Returns one string per entry of daysToShow, in the same order, which is what generateRecap
     * needs for its index pairing.
     */
    private fun calculateHours(
        daysToShow: List<WeekDay>,
        selectedWeekDays: List<WeekDay>,
        timeSlot: TimeFrameTimeSlot
    ): List<String> {
        // If it's an all day slot, return all day hour
        if (timeSlot.isAllDay) {
            return mutableListOf<String>().also { result ->
                daysToShow.forEach { _ ->
                    result.add(context.getString(R.string.all_day))
                }
            }
        }

        return mutableListOf<String>().also { result ->
            daysToShow.forEach { dayToShow ->
                if (timeSlot.isCrossDay) {
                    result.add(calculateCrossDayHours(selectedWeekDays, dayToShow, timeSlot))
                } else {
                    // Without the cross-day flag, only selected days are shown, and every one gets
                    // the same start-to-end range.
                    result.add(
                        "${timeSlot.startTime.toStringWithoutSeconds()} - ${timeSlot.endTime.toStringWithoutSeconds()}"
                    )
                }
            }
        }
    }

    private fun calculateCrossDayHours(
        selectedWeekDays: List<WeekDay>,
        dayToShow: WeekDay,
        timeSlot: TimeFrameTimeSlot
    ): String {

        // If current dayToShow isn't selected, we show up to the end time
        if (!selectedWeekDays.contains(dayToShow)) {
            return "00:00 - ${timeSlot.endTime.toStringWithoutSeconds()}"
        }

        return calculateDayHours(dayToShow, selectedWeekDays, timeSlot)
    }

    private fun calculateDayHours(
        dayToShow: WeekDay,
        selectedWeekDays: List<WeekDay>,
        timeSlot: TimeFrameTimeSlot
    ): String {
        // A selected day whose previous day is also selected carries the tail of the day before as
        // well as its own start. For example, with Monday and Tuesday selected, Tuesday shows
        // "00:00 - end" and then "start - 00:00" on a new line, while Monday, whose Sunday is
        // unselected, gets only "start - 00:00".
        return if (selectedWeekDays.contains(previousDay(dayToShow))) {
            val timeSlotEnd = "00:00 - ${timeSlot.endTime.toStringWithoutSeconds()}"
            val timeSlotStart = "${timeSlot.startTime.toStringWithoutSeconds()} - 00:00"

            "$timeSlotEnd\n$timeSlotStart"
        } else {
            val timeSlotStart = "${timeSlot.startTime.toStringWithoutSeconds()} - 00:00"
            timeSlotStart
        }
    }

    /**
     * Maps Monday back to Sunday so the week is treated as a cycle when checking the day before.
     */
    private fun previousDay(currentDay: WeekDay): WeekDay {
        return when (currentDay) {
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
