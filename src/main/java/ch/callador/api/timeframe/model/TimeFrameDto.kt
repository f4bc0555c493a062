/*
 * Time frame in a TimeFrameResponseDto: string id, weekdays, slots, optional group and areas.
 */
package ch.callador.api.timeframe.model

data class TimeFrameDto(
    val id: String,
    val daysOfWeek: List<String>,
    val timeSlots: List<TimeFrameTimeSlotDto>,
    val group: TimeFrameGroupDto?,
    val areas: List<TimeFrameAreaDto>
)
