package ch.callador.core.engagement_management.timeframe.model

import ch.callador.core.engagement_management.timeframe.enums.WeekDay
import java.io.Serializable

/**
 * Representing a [TimeFrameForEditing].
 */
data class TimeFrameForEditing(
  val daysOfWeek: List<WeekDay>,
  val timeSlots: List<TimeFrameTimeSlot>,
  val group: TimeFrameSelectedGroup?,
  val areas: List<TimeFrameSelectedArea>
) : Serializable
