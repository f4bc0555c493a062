/*
 * Date helpers for ZonedDateTime: pattern formatting and a localized "time ago / time from now"
 * phrase. The relative phrase measures the gap to the current system time in whole seconds. It
 * picks the largest unit below its threshold and lets the ICU formatter word it in the default
 * locale.
 */
package com.callador.momentum.generic.extensions

import android.icu.text.RelativeDateTimeFormatter
import android.icu.text.RelativeDateTimeFormatter.Direction
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Calendar
import kotlin.math.abs

/**
 * The formatter is rebuilt on every call, and an invalid pattern throws IllegalArgumentException.
 */
fun ZonedDateTime.format(pattern: String): String = this.format(DateTimeFormatter.ofPattern(pattern))

fun ZonedDateTime.relativeDescriptionToNow(): String {

    // Gives the current epoch seconds, so a positive difference means the receiver lies in the
    // past.
    val now: Long = Calendar.getInstance().timeInMillis / 1000
    val seconds: Long = now - this.toEpochSecond()
    // A future time gives NEXT ("in 5 minutes"); a past time or a zero gap gives LAST ("5 minutes
    // ago").
    val direction = if (seconds < 0) Direction.NEXT else Direction.LAST
    val secondsAbs = abs(seconds)

    val formatter = RelativeDateTimeFormatter.getInstance()

    // Thresholds are one minute, one hour, one day and one week in seconds. Division truncates, so
    // 7,199 s falls in the hour branch as 1 hour.
    return when {
        secondsAbs < 60 -> {
            formatter.format(
                    secondsAbs.toDouble(),
                    direction,
                    RelativeDateTimeFormatter.RelativeUnit.SECONDS
            )
        }
        secondsAbs < 3600 -> {
            formatter.format(
                    (secondsAbs / 60).toDouble(),
                    direction,
                    RelativeDateTimeFormatter.RelativeUnit.MINUTES
            )
        }
        secondsAbs < 86400 -> {
            formatter.format(
                    (secondsAbs / 3600).toDouble(),
                    direction,
                    RelativeDateTimeFormatter.RelativeUnit.HOURS
            )
        }
        secondsAbs < 604800 -> {
            formatter.format(
                    (secondsAbs / 86400).toDouble(),
                    direction,
                    RelativeDateTimeFormatter.RelativeUnit.DAYS
            )
        }
        else -> {
            // Weeks have no upper bound, so a gap of 60 days reads as 8 weeks.
            formatter.format(
                    (secondsAbs / 604800).toDouble(),
                    direction,
                    RelativeDateTimeFormatter.RelativeUnit.WEEKS
            )
        }
    }
}
