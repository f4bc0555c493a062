/*
 * Maps event attendees to display models. Private helpers convert each attendee's first role, its
 * statuses, its group names and its location. The results are passed with the attendee's identity
 * fields to AttendeeDisplayModel. Optional parts stay null when the source value is missing.
 */
package com.callador.momentum.intervention.attendees.list.attendees.converter

import ch.callador.core.intervention.attendees.display_model.AttendeeDisplayModel
import ch.callador.core.intervention.attendees.display_model.AttendeeLocationDisplayModel
import ch.callador.core.intervention.attendees.display_model.AttendeeRoleDisplayModel
import ch.callador.core.intervention.attendees.display_model.AttendeeStatusDisplayModel
import ch.callador.core.intervention.attendees.display_model.AttendeeStatusesDisplayModel
import ch.callador.core.intervention.attendees.model.AttendeeLocation
import ch.callador.core.intervention.attendees.model.AttendeeRole
import ch.callador.core.intervention.attendees.model.AttendeeStatuses
import ch.callador.core.intervention.attendees.model.EventAttendee
import ch.callador.core.intervention.attendees.status.model.AttendeesStatus

import com.callador.momentum.generic.extensions.relativeDescriptionToNow

/**
 * Converters for [AttendeeDisplayModel]s.
 */

/**
 * Returns list of [AttendeeDisplayModel]s from list of [EventAttendee]s.
 */
fun List<EventAttendee>.toAttendeesDisplayModel(): List<AttendeeDisplayModel> {
    return map { it.toAttendeeDisplayModel() }
}

/**
 * Returns [AttendeeDisplayModel] from [EventAttendee].
 */
fun EventAttendee.toAttendeeDisplayModel(): AttendeeDisplayModel {
    // Only the first role is shown, and an attendee with no roles gets a null role model.
    val attendeeRole = roles.firstOrNull()
    val attendeeRoleDisplayModel = if (attendeeRole != null) toAttendeeInCharge(attendeeRole) else null
    // A null status gives a null statuses model, not a default one.
    val attendeeDisplayModelStatus = status?.let {
        toAttendeeStatus(it)
    }
    // Group names are joined in list order, so groups named Alpha and Bravo become "Alpha, Bravo".
    val formattedGroups = this.groups.joinToString(separator = ", ") { it.name }
    val attendeeLocationDisplayModel = calculateLocation(this.location)

    return AttendeeDisplayModel(uniqueId, userId, interventionId, name, phone, groupIconName, picket, attendeeRoleDisplayModel, attendeeDisplayModelStatus, formattedGroups, attendeeLocationDisplayModel, checked, selected)
}

/**
 * Returns [AttendeeRoleDisplayModel] from [AttendeeRole].
 */
private fun toAttendeeInCharge(attendeeRole: AttendeeRole): AttendeeRoleDisplayModel {
    return AttendeeRoleDisplayModel(attendeeRole.name, attendeeRole.color)
}

/**
 * Returns [AttendeeStatusesDisplayModel] from [AttendeeStatuses].
 */
private fun toAttendeeStatus(attendeeStatusDisplayModel: AttendeeStatuses): AttendeeStatusesDisplayModel {
    // The next status is converted only when it is non-null, so a missing next status stays null
    // in the display model.
    return AttendeeStatusesDisplayModel(toAttendeeStatusDisplayModel(attendeeStatusDisplayModel.current), attendeeStatusDisplayModel.next?.let { toAttendeeStatusDisplayModel(it) })
}

private fun toAttendeeStatusDisplayModel(it: AttendeesStatus) =
        AttendeeStatusDisplayModel(it.id, it.name, it.color, it.type)

/**
 * Each status is mapped through the single-status overload, and the input order is kept.
 */
private fun toAttendeeStatusDisplayModel(it: List<AttendeesStatus>): List<AttendeeStatusDisplayModel> {
    return it.map { toAttendeeStatusDisplayModel(it) }
}

private fun calculateLocation(location: AttendeeLocation?): AttendeeLocationDisplayModel? {
    // A missing location gives no location model at all, not one with empty coordinates.
    location ?: return null
    return AttendeeLocationDisplayModel(latitude = location.latitude,
            longitude = location.longitude,
            lastUpdate = location.lastUpdate?.relativeDescriptionToNow()
    )
}
