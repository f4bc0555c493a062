/*
 * Formats a Time's fields as two-digit, zero-padded text; for example, hour 7 and minute 5 give
 * "07:05", "07" and "05".
 */
package com.callador.momentum.availabilities.timeslot.converter

import ch.callador.core.availabilities.timeframe.model.Time

fun Time.toTimeString() = "${hour.toString().padStart(2, '0')}:${
    minute.toString().padStart(2, '0')
}"

fun Time.hoursToString() = "${hour.toString().padStart(2, '0')}"

fun Time.minutesToString() = "${minute.toString().padStart(2, '0')}"
