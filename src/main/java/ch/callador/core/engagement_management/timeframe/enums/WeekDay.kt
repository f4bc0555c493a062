/*
 * Days of the week, Monday first, as a serializable enum.
 */
package ch.callador.core.engagement_management.timeframe.enums

import java.io.Serializable

enum class WeekDay : Serializable {
  MONDAY,
  TUESDAY,
  WEDNESDAY,
  THURSDAY,
  FRIDAY,
  SATURDAY,
  SUNDAY
}
