/*
 * Holds a clock time as hour and minute; seconds can only be set inside this class and nothing
 * here changes them, so they stay zero.
 */
package ch.callador.core.engagement_management.timeframe.model

import java.io.Serializable

class Time(val hour: Int, val minute: Int) : Serializable {
  var seconds: Int = 0
    private set

  /**
   * Parses text such as "09:30" into hour 9, minute 30; without a colon or with non-numeric parts
   * it throws.
   */
  constructor(time: String) : this(time.split(":")[0].toInt(), time.split(":")[1].toInt())

  override fun toString(): String {
    return hour.toString().padStart(2, '0') + ':' +
        minute.toString().padStart(2, '0') + ':' +
        seconds.toString().padStart(2, '0')
  }

  fun toStringWithoutSeconds(): String {
    return hour.toString().padStart(2, '0') + ':' +
        minute.toString().padStart(2, '0')
  }

  /**
   * Ignores seconds, unlike the ordering checks.
   */
  fun equalTo(time: Time): Boolean {
    return hour == time.hour && minute == time.minute
  }

  /**
   * Compares hour, then minute, then seconds, so 09:45 is less than 10:00.
   */
  fun lessThan(time: Time): Boolean {
    return hour < time.hour ||
        hour == time.hour && minute < time.minute ||
        hour == time.hour && minute == time.minute && seconds < time.seconds
  }

  fun lessThanOrEqualTo(time: Time): Boolean {
    return this.lessThan(time) || this.equalTo(time)
  }

  fun greaterThan(time: Time): Boolean {
    return hour > time.hour ||
        hour == time.hour && minute > time.minute ||
        hour == time.hour && minute == time.minute && seconds > time.seconds
  }

  fun greaterThanOrEqualTo(time: Time): Boolean {
    return this.greaterThan(time) || this.equalTo(time)
  }

  fun isMidnight(): Boolean {
    return hour == 0 && minute == 0 && seconds == 0
  }
}
