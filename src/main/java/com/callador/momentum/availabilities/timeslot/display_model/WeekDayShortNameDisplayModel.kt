/*
 * Keeps the first two characters of a week day's enum constant name as a read-only short label.
 */
package com.callador.momentum.availabilities.timeslot.display_model

import ch.callador.core.availabilities.timeframe.enums.WeekDay

class WeekDayShortNameDisplayModel(weekDay: WeekDay) {

    private val _shortName: String = weekDay.name.substring(startIndex = 0, endIndex = 2)

    val shortName: String
        get() {
            return _shortName
        }
}
