/*
 * Contract for turning the selected weekdays and a possibly null time slot into the list of recap
 * rows shown for them.
 */
package com.callador.momentum.engagement_management.timeslot.recap

import ch.callador.core.engagement_management.timeframe.enums.WeekDay
import ch.callador.core.engagement_management.timeframe.model.TimeFrameTimeSlot

import com.callador.momentum.engagement_management.timeslot.display_model.TimeSlotRecapDisplayModel

interface RecapGenerator {

    fun generateRecap(selectedDays: List<WeekDay>, timeSlot: TimeFrameTimeSlot?): List<TimeSlotRecapDisplayModel>

}
