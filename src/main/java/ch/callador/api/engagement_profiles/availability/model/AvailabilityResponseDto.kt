/*
 * Plain data holder: a type, a string list and three lists of TimeFrameDto entries.
 */
package ch.callador.api.engagement_profiles.availability.model

data class AvailabilityResponseDto(
    val type: String,
    val daysWeek: List<String>,
    val calendarPeriods: List<TimeFrameDto>,
    val timeSlots: List<TimeFrameDto>,
    val daysOff: List<TimeFrameDto>,
)
