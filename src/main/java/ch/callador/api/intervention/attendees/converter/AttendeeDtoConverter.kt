/*
 * Turns attendee DTOs into EventAttendee models. Each attendee's status ids are resolved against
 * an already converted status list, its group icon comes from the intervention list, and its
 * checked and selected flags come from its unique id. toAttendees maps each DTO through
 * toAttendee, which relies on the private helpers and the status and location converters below.
 */
package ch.callador.api.intervention.attendees.converter

import ch.callador.api.intervention.attendees.extensions.getUniqueId
import ch.callador.api.intervention.attendees.model.AttendeeDto
import ch.callador.api.intervention.attendees.model.AttendeeExternalStatusDto
import ch.callador.api.intervention.attendees.model.AttendeeGroupDto
import ch.callador.api.intervention.attendees.model.AttendeeInterventionDto
import ch.callador.api.intervention.attendees.model.AttendeeLocationDto
import ch.callador.api.intervention.attendees.model.AttendeeStatusesDto
import ch.callador.core.intervention.attendees.model.AttendeeGroup
import ch.callador.core.intervention.attendees.model.AttendeeLocation
import ch.callador.core.intervention.attendees.model.AttendeeRole
import ch.callador.core.intervention.attendees.model.AttendeeStatuses
import ch.callador.core.intervention.attendees.model.EventAttendee
import ch.callador.core.intervention.attendees.status.extension.findById
import ch.callador.core.intervention.attendees.status.model.AttendeesStatus
import ch.callador.core.intervention.attendees.status.model.AttendeesStatusLabel
import ch.callador.core.intervention.status.enums.ResolverStatusTypeEnum

import java.time.ZonedDateTime

fun List<AttendeeDto>.toAttendees(
    interventions: List<AttendeeInterventionDto>,
    statuses: List<AttendeesStatus>,
    selectedAttendeeId: String?,
    checkedAttendeesIds: List<String>,
): List<EventAttendee> {
    return map { it.toAttendee(interventions = interventions, statuses, selectedAttendeeId, checkedAttendeesIds) }
}

fun AttendeeDto.toAttendee(
    interventions: List<AttendeeInterventionDto>,
    statuses: List<AttendeesStatus>,
    selectedAttendeeId: String?,
    checkedAttendeesIds: List<String>
): EventAttendee {
    // checkedAttendeesIds and selectedAttendeeId are compared with the id from getUniqueId, not
    // with userId. A blank phone becomes null, a missing picket flag becomes false, and missing
    // roles or groups become empty lists.
    return EventAttendee(
        uniqueId = getUniqueId(),
        userId = id,
        interventionId = interventionId,
        name = name,
        phone = phone?.takeIf { it.isNotBlank() },
        picket = picket ?: false,
        roles = roles?.map { AttendeeRole(it.name, it.color) } ?: emptyList(),
        status = status?.toAttendeeStatuses(statuses),
        groupIconName = getGroupIconName(interventions),
        groups = getGroups(groups),
        location = location?.toAttendeeLocation(),
        checked = checkedAttendeesIds.contains(getUniqueId()),
        selected = getUniqueId() == selectedAttendeeId
    )
}

private fun AttendeeDto.getGroupIconName(interventions: List<AttendeeInterventionDto>): String? {
    // Takes the icon of the first intervention whose id equals the attendee's interventionId and
    // normalises it, so "Fire Truck-2" becomes "fire_truck_2". The result is null when no
    // intervention matches or when it has no group or icon.
    return interventions.firstOrNull { it.id == interventionId }?.group?.iconName?.lowercase()?.replace(" ", "_")
        ?.replace("-", "_")
}

private fun getGroups(groups: List<AttendeeGroupDto>?): List<AttendeeGroup> {
    return groups?.map {
        AttendeeGroup(id = it.id, name = it.name)
    } ?: emptyList()
}


/**
 * Returns null when there is no current status, even if next statuses exist. The current status is
 * looked up by id in the given list and falls back to the external status. Next ids that are
 * missing from the list are dropped.
 */
fun AttendeeStatusesDto.toAttendeeStatuses(statuses: List<AttendeesStatus>): AttendeeStatuses? {
    val currentFromDto = current?.let { currentDto ->
        statuses.findById(currentDto.id)
    }
    val current = currentFromDto ?: external?.toAttendeeStatus()
    val next = next?.mapNotNull { nextDto ->
        statuses.findById(nextDto.id)
    } ?: emptyList()

    return current?.let {
        AttendeeStatuses(
            current = it,
            next = next
        )
    }
}

/**
 * Builds a status for one known only externally: id 0, the external code as its name, type
 * UNKNOWN, no transport and both labels hidden with no text.
 */
fun AttendeeExternalStatusDto.toAttendeeStatus(): AttendeesStatus {
    return AttendeesStatus(
        id = 0,
        name = code,
        color = color,
        type = ResolverStatusTypeEnum.UNKNOWN,
        transportRequired = false,
        showAttendeeList = false,
        labelWhenCurrent = AttendeesStatusLabel(null, false),
        labelWhenNext = AttendeesStatusLabel(null, false)
    )
}

fun AttendeeLocationDto.toAttendeeLocation(): AttendeeLocation {
    return AttendeeLocation(
        latitude = latitude,
        longitude = longitude,
        lastUpdate = lastUpdate?.let { ZonedDateTime.parse(it) }
    )
}
