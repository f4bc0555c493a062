/*
 * Formats a Time as zero-padded hour and minute, e.g. hour 9 and minute 5 give "09:05".
 */
package ch.callador.api.availabilities.extensions

import ch.callador.core.availabilities.timeframe.model.Time

fun Time.toStringFormattedForAvailabilityTimeSlot() : String {
    return "${hour.toString().padStart(2, '0')}:${minute.toString().padStart(2, '0')}"
}
