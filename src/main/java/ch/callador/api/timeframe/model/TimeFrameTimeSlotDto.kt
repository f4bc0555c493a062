/*
 * Carries one slot's start and end times as unparsed strings.
 */
package ch.callador.api.timeframe.model

data class TimeFrameTimeSlotDto(
    val startTime: String,
    val endTime: String
)
