/*
 * Lists time frames together with a canCreate flag in one response.
 */
package ch.callador.api.timeframe.model

data class TimeFrameResponseDto(
    val timeframes: List<TimeFrameDto>,
    val canCreate: Boolean,
)
