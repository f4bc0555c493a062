/*
 * Holds a clock time as an hour and a minute, parses it from colon-separated text, formats it with
 * zero padding and orders two times field by field.
 */
package ch.callador.core.availabilities.timeframe.model

import java.io.Serializable

class Time(
    val hour: Int,
    val minute: Int
): Serializable {
    /**
     * Seconds is fixed at zero, so every comparison in effect looks only at hour and minute, and
     * toString always ends in ":00".
     */
    val seconds: Int = 0

    /**
     * Takes the first two colon-separated parts, so "7:5:30" gives hour 7 and minute 5, and the
     * rest is dropped; fewer than two parts or non-numeric text throws.
     */
    constructor(time: String) : this(
        time.split(":")[0].toInt(),
        time.split(":")[1].toInt(),
    )

    override fun toString(): String {
        return this.hour.toString().padStart(2,'0') + ":" + this.minute.toString().padStart(2,'0') + ":" + this.seconds.toString().padStart(2,'0')
    }

    fun toStringWithoutSeconds(): String {
        return this.hour.toString().padStart(2,'0') + ":" + this.minute.toString().padStart(2,'0')
    }

    fun equalTo(time: Time): Boolean {
        return this.hour == time.hour && this.minute == time.minute
    }

    /**
     * Compares hour first: for 9:30 against 10:05 the hour alone decides, and minute matters only
     * when the hours are equal.
     */
    fun lessThan(time: Time): Boolean {
        return if (hour < time.hour) {
            true
        } else if (hour == time.hour && minute < time.minute) {
            true
        } else if (hour == time.hour && minute == time.minute && seconds < time.seconds) {
            true
        } else {
            false
        }
    }

    fun lessThanOrEqualTo(time: Time): Boolean {
        return this.lessThan(time) || this.equalTo(time)
    }

    fun greaterThan(time: Time): Boolean {
        return if (hour > time.hour) {
            true
        } else if (hour == time.hour && minute > time.minute) {
            true
        } else if (hour == time.hour && minute == time.minute && seconds > time.seconds) {
            true
        } else {
            false
        }
    }

    fun greaterThanOrEqualTo(time: Time): Boolean {
        return this.greaterThan(time) || this.equalTo(time)
    }

    fun isMidnight(): Boolean {
        return this.hour == 0 && this.minute == 0 && this.seconds == 0
    }
}
