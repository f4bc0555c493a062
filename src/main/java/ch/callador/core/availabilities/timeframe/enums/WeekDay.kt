/*
 * Seven weekday constants, Monday first, that can be serialized.
 */
package ch.callador.core.availabilities.timeframe.enums

import java.io.Serializable

enum class WeekDay: Serializable {
    MONDAY, TUESDAY, WEDNESDAY, THURSDAY, FRIDAY, SATURDAY, SUNDAY
}
