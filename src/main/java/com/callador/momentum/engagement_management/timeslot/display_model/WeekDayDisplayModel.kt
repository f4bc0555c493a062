package com.callador.momentum.engagement_management.timeslot.display_model

//Representation of a week day ready for displaying
data class WeekDayDisplayModel(val name: String, val shortName: WeekDayShortNameDisplayModel, val selected: Boolean)
