/*
 * One recap row: a day label and its hours, both preformatted text.
 */
package com.callador.momentum.engagement_management.timeslot.display_model

data class TimeSlotRecapDisplayModel(val day: String, val hours: String)
