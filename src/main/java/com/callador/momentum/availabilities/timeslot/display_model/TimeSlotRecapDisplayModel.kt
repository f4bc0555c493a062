/*
 * Pairs a day label with its hours text for one recap row.
 */
package com.callador.momentum.availabilities.timeslot.display_model

data class TimeSlotRecapDisplayModel(
    val day: String,
    val hours: String
)
