/*
 * Start and end clock times of one slot, with preset factories and flags that classify the slot
 * from its two endpoints.
 */
package ch.callador.core.availabilities.timeframe.model

import java.io.Serializable

data class TimeFrameTimeSlot(
    val startTime: Time,
    val endTime: Time
): Serializable {
    companion object {
        fun default(): ch.callador.core.availabilities.timeframe.model.TimeFrameTimeSlot {
            return allDay()
        }

        fun workingDay(): ch.callador.core.availabilities.timeframe.model.TimeFrameTimeSlot {
            return ch.callador.core.availabilities.timeframe.model.TimeFrameTimeSlot(Time(9, 0), Time(18, 0))
        }

        /**
         * Midnight to midnight encodes a whole day, which isAllDay detects.
         */
        fun allDay(): ch.callador.core.availabilities.timeframe.model.TimeFrameTimeSlot {
            return ch.callador.core.availabilities.timeframe.model.TimeFrameTimeSlot(
                Time(0, 0),
                Time(0, 0)
            )
        }
    }

    val isAllDay: Boolean get() {
        return this.startTime.isMidnight() && this.endTime.isMidnight()
    }

    /**
     * Cross-day means the slot ends on the next day, so 22:00–06:00 and equal endpoints like
     * 08:00–08:00 count, but a slot that starts or ends at midnight never does.
     */
    val isCrossDay: Boolean get() {
        return if (startTime.isMidnight()) {
            false
        } else if (endTime.isMidnight()) {
            false
        } else if (endTime.lessThan(startTime)) {
            true
        } else if (startTime.equalTo(endTime)) {
            true
        } else {
            false
        }
    }
}
