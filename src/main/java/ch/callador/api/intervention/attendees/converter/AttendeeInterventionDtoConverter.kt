/*
 * Maps intervention DTOs, with their optional area, group and resource request, into
 * EventIntervention models. Each nested part is converted by its own function, and a missing part
 * stays null.
 */
package ch.callador.api.intervention.attendees.converter

import ch.callador.api.intervention.attendees.model.AttendeeInterventionAreaDto
import ch.callador.api.intervention.attendees.model.AttendeeInterventionDto
import ch.callador.api.intervention.attendees.model.AttendeeInterventionGroupDto
import ch.callador.api.intervention.attendees.model.AttendeeInterventionResourceRequestDto
import ch.callador.core.intervention.attendees.model.AttendeeInterventionArea
import ch.callador.core.intervention.attendees.model.AttendeeInterventionGroup
import ch.callador.core.intervention.attendees.model.AttendeeInterventionResourceRequest
import ch.callador.core.intervention.attendees.model.EventIntervention

import java.time.ZonedDateTime

fun List<AttendeeInterventionDto>.toAttendeeInterventions(): List<EventIntervention> {
    // Keeps list order and size, producing one EventIntervention per DTO.
    return map {
        EventIntervention(
            id = it.id,
            area = it.area?.toAttendeeInterventionArea(),
            group = it.group?.toAttendeeInterventionGroup(),
            resourceRequest = it.resourceRequest?.toAttendeeInterventionResourceRequest()
        )
    }
}

fun AttendeeInterventionAreaDto.toAttendeeInterventionArea(): AttendeeInterventionArea {
    return AttendeeInterventionArea(
        id = id,
        name = name
    )
}

fun AttendeeInterventionGroupDto.toAttendeeInterventionGroup(): AttendeeInterventionGroup {
    return AttendeeInterventionGroup(
        id = id,
        name = name,
        iconName = iconName
    )
}

fun AttendeeInterventionResourceRequestDto.toAttendeeInterventionResourceRequest(): AttendeeInterventionResourceRequest {
    return AttendeeInterventionResourceRequest(
        id = id,
        status = status,
        creationDateTime = ZonedDateTime.parse(creationDateTime)
    )
}
