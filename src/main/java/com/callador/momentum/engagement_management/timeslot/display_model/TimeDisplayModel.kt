/*
 * Holds a time already formatted as text for display.
 */
package com.callador.momentum.engagement_management.timeslot.display_model

data class TimeDisplayModel(val time: String)
