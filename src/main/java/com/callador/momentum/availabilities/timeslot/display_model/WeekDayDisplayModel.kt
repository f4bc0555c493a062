/*
 * Holds one week-day button's name, short label and selection state.
 */
package com.callador.momentum.availabilities.timeslot.display_model

data class WeekDayDisplayModel(
    val name: String,
    val shortName: WeekDayShortNameDisplayModel,
    val selected: Boolean
)
