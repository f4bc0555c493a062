/*
 * Describes one daily time span; midnight at both ends means all day.
 */
package ch.callador.core.engagement_management.timeframe.model

import java.io.Serializable

data class TimeFrameTimeSlot(val startTime: Time, val endTime: Time) : Serializable {
  companion object {
    fun default(): TimeFrameTimeSlot {
      return TimeFrameTimeSlot(
        Time(9, 0),
        Time(18, 0)
      )
    }

    fun allDay(): TimeFrameTimeSlot {
      return TimeFrameTimeSlot(
        Time(0, 0),
        Time(0, 0)
      )
    }
  }

  fun isAllDay(): Boolean {
    return startTime.isMidnight() && endTime.isMidnight()
  }

  /**
   * Wraps past midnight when neither end is midnight and the end is at or before the start, e.g.
   * 22:00 to 06:00.
   */
  fun isCrossDay(): Boolean {
    return !startTime.isMidnight() &&
        !endTime.isMidnight() &&
        (endTime.lessThan(startTime) || startTime.equalTo(endTime))
  }
}
