package com.callador.momentum.engagement_management.timeslot.display_model

//Representation of a time slot ready for displaying
data class TimeSlotDisplayModel(val startTime: String, val endTime: String, val isAllDay: Boolean)
