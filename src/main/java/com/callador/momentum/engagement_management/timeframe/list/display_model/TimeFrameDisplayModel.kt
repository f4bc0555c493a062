/*
 * Holds one time frame row as preformatted strings and day models, ready for layout data binding
 * without further conversion.
 */
package com.callador.momentum.engagement_management.timeframe.list.display_model

import com.callador.momentum.engagement_management.timeslot.display_model.WeekDayShortNameDisplayModel

data class TimeFrameDisplayModel(
    val id: String,
    val startTime: String,
    val endTime: String,
    val isAllDay: Boolean,
    val days: List<WeekDayShortNameDisplayModel>,
    val group: String,
    val areas: String
)
