/*
 * Holds one availabilities list row with text already formatted for binding.
 */
package com.callador.momentum.availabilities.timeframe.list.display_model

import com.callador.momentum.availabilities.timeslot.display_model.WeekDayShortNameDisplayModel

/**
 * geolocationIconResource is a drawable id, and null when no icon is shown.
 */
data class AvailabilityDisplayModel(
    val id: String,
    val showTimeFrame: Boolean,
    val startTime: String,
    val endTime: String,
    val isAllDay: Boolean,
    val days: List<WeekDayShortNameDisplayModel>,
    val group: String,
    val areas: String,
    val readOnly: Boolean,
    val geolocationIconResource: Int?,
    val isVisible: Boolean
)
