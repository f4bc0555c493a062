/*
 * Holds a time that is already formatted as text for display.
 */
package com.callador.momentum.availabilities.timeslot.display_model

data class TimeDisplayModel(val time: String)
