/*
 * Turns collaborator DTOs into attendees of a single intervention, taking only the id, name and
 * phone from each DTO and filling every other field with a fixed default.
 */
package ch.callador.api.collaborators.converter

import ch.callador.api.collaborators.model.CollaboratorDto
import ch.callador.core.intervention.attendees.model.EventAttendee

fun List<CollaboratorDto>.toAttendees(interventionId: Int): List<EventAttendee> =
    map {collaboratorDto ->  collaboratorDto.toAttendee(interventionId)}

/**
 * A null name becomes an empty string and a blank phone becomes null; each attendee has an empty
 * uniqueId and starts unchecked, unselected and with no roles or groups.
 */
fun CollaboratorDto.toAttendee(interventionId: Int): EventAttendee =
        EventAttendee(
            uniqueId = "",
            userId = this.id,
            interventionId = interventionId,
            name = this.name ?: "",
            phone = this.phone?.takeIf { it.isNotBlank() },
            picket = false,
            roles = emptyList(),
            status = null,
            groupIconName = null,
            groups = emptyList(),
            location = null,
            checked = false,
            selected = false
        )
