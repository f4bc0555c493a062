/*
 * Describes a time frame by weekdays, time slots, an optional group and areas.
 */
package ch.callador.api.timeframe.model

data class TimeFrameBody(
    val daysOfWeek: List<String>,
    val timeSlots: List<TimeFrameBodyTimeSlot>,
    val group: TimeFrameBodyGroup?,
    val areas: List<TimeFrameBodyArea>,
)
