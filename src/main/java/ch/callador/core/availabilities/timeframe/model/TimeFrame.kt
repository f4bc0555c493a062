/*
 * Availability window with an id: the weekdays it applies to, its time slots, an optional group,
 * its areas and a geolocation flag.
 */
package ch.callador.core.availabilities.timeframe.model

import ch.callador.core.availabilities.timeframe.enums.WeekDay

data class TimeFrame(
    val id: String,
    val readOnly: Boolean,
    val daysOfWeek: List<WeekDay>,
    val timeSlots: List<TimeFrameTimeSlot>,
    val group: TimeFrameGroup?,
    val areas: List<TimeFrameArea>,
    val isGeolocationActive: Boolean,
)
