package com.callador.momentum.engagement_management.timeslot.display_model

import ch.callador.core.engagement_management.timeframe.enums.WeekDay

//Short name of a week day: the first two letters of its enum name
class WeekDayShortNameDisplayModel(weekDay: WeekDay) {
    /**
     * Throws if an enum name is shorter than two characters.
     */
    val shortName: String = weekDay.name.substring(0,2)
}
