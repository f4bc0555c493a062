/*
 * Orders week days by enum declaration order and wraps each in a short-name display model;
 * duplicates are kept and an empty list yields an empty list.
 */
package com.callador.momentum.engagement_management.timeslot.converter

import ch.callador.core.engagement_management.timeframe.enums.WeekDay

import com.callador.momentum.engagement_management.timeslot.display_model.WeekDayShortNameDisplayModel

fun List<WeekDay>.toSortedWeekDayShortNameDisplayModel(): List<WeekDayShortNameDisplayModel> =
    this.sortedBy { it.ordinal }.map { WeekDayShortNameDisplayModel(it) }
