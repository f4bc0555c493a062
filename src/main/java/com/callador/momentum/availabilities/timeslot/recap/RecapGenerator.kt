/*
 * Declares the contract that turns a list of selected week days and an optional time slot into
 * rows of recap display models.
 */
package com.callador.momentum.availabilities.timeslot.recap

import ch.callador.core.availabilities.timeframe.enums.WeekDay
import ch.callador.core.availabilities.timeframe.model.TimeFrameTimeSlot

import com.callador.momentum.availabilities.timeslot.display_model.TimeSlotRecapDisplayModel

interface RecapGenerator {

    fun generateRecap(
        selectedDays: List<WeekDay>,
        timeSlot: TimeFrameTimeSlot?
    ): List<TimeSlotRecapDisplayModel>
}
