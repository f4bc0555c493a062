/*
 * One time slot of a TimeFrameBody, with start and end times as strings.
 */
package ch.callador.api.timeframe.model

data class TimeFrameBodyTimeSlot(
    val startTime: String,
    val endTime: String,
)
