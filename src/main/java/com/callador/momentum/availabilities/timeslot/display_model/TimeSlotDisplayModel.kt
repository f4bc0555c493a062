/*
 * Holds one slot's start and end times as text, plus an all-day flag.
 */
package com.callador.momentum.availabilities.timeslot.display_model

data class TimeSlotDisplayModel(
    val startTime: String,
    val endTime: String,
    val isAllDay: Boolean
)
