/*
 * Converts attendee data from the API into the core attendee models, field by field. The list
 * mapper builds each attendee and hands its status to toInterventionAttendeeStatus. That function
 * converts the current status and the optional list of next statuses through the two private
 * mappers. A null status, groups or next stays null rather than becoming empty. A missing status
 * label becomes an empty string, and a status type string goes through
 * ResolverStatusTypeEnum.fromString only when present.
 */
package ch.callador.api.intervention.attendees.converter

import ch.callador.api.intervention.attendees.model.AttendeeStatusDto
import ch.callador.api.intervention.attendees.model.InterventionAttendeeDto
import ch.callador.api.intervention.attendees.model.InterventionAttendeeStatusDto
import ch.callador.core.intervention.attendees.model.AttendeeStatus
import ch.callador.core.intervention.attendees.model.InterventionAttendee
import ch.callador.core.intervention.attendees.model.InterventionAttendeeGroup
import ch.callador.core.intervention.attendees.model.InterventionAttendeeStatus
import ch.callador.core.intervention.status.enums.ResolverStatusTypeEnum

fun List<InterventionAttendeeDto>.toInterventionAttendee(): List<InterventionAttendee> =
    this.map {
        InterventionAttendee(
            id = it.id,
            firstName = it.firstName,
            lastName = it.lastName,
            phone = it.phone,
            status = it.status?.toInterventionAttendeeStatus(),
            groups = it.groups?.map { attendeeGroupDto ->
                InterventionAttendeeGroup(
                    id = attendeeGroupDto.id,
                    label = attendeeGroupDto.label
                )
            },
            latitude = it.latitude,
            longitude = it.longitude
        )
    }

/**
 * Because next is a list, its call resolves to the list overload below, while current uses the
 * single-item mapper.
 */
fun InterventionAttendeeStatusDto.toInterventionAttendeeStatus(): InterventionAttendeeStatus =
    InterventionAttendeeStatus(
        current = current.toAttendeeStatus(),
        next = next?.toAttendeeStatus()
    )

private fun AttendeeStatusDto.toAttendeeStatus(): AttendeeStatus =
    AttendeeStatus(
        id = id,
        label = label ?: "",
        color = color,
        type = type?.let {
            ResolverStatusTypeEnum.fromString(
                it
            )
        }
    )

/**
 * Repeats the single-item mapping inline for each element, so any change to how one status
 * converts must be made in both places.
 */
private fun List<AttendeeStatusDto>.toAttendeeStatus(): List<AttendeeStatus> =
    this.map {
        AttendeeStatus(
            id = it.id,
            label = it.label ?: "",
            color = it.color,
            type = it.type?.let { type ->
                ResolverStatusTypeEnum.fromString(
                    type
                )
            }
        )
    }
