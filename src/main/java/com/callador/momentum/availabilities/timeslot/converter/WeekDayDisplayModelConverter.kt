/*
 * Orders week days by their enum declaration order, keeps duplicates, and wraps each one in a
 * short-name display model.
 */
package com.callador.momentum.availabilities.timeslot.converter

import ch.callador.core.availabilities.timeframe.enums.WeekDay

import com.callador.momentum.availabilities.timeslot.display_model.WeekDayShortNameDisplayModel

fun List<WeekDay>.toSortedWeekDayShortNameDisplayModel() =
    this.sortedBy { it.ordinal }
        .map { WeekDayShortNameDisplayModel(it) }
