package ch.callador.core.engagement_management.timeframe.model

import ch.callador.core.engagement_management.timeframe.enums.WeekDay

/**
 * Representing a [TimeFrame].
 */
data class TimeFrame(
  val id: String,
  val daysOfWeek: List<WeekDay>,
  val timeSlots: List<TimeFrameTimeSlot>,
  val group: TimeFrameGroup?,
  val areas: List<TimeFrameArea>
)
