/*
 * Same content as TimeFrame but without the id, and its element types are all Serializable, so the
 * whole object can be serialized.
 */
package ch.callador.core.availabilities.timeframe.model

import ch.callador.core.availabilities.timeframe.enums.WeekDay

import java.io.Serializable

data class TimeFrameForEditing(
    val daysOfWeek: List<WeekDay>,
    val timeSlots: List<TimeFrameTimeSlot>,
    val group: TimeFrameSelectedGroup?,
    val areas: List<TimeFrameSelectedArea>,
    val readOnly: Boolean,
    val isGeolocationActive: Boolean,
): Serializable
