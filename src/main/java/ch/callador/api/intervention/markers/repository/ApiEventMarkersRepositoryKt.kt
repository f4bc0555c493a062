/*
 * Converts marker DTOs into core models and fills gaps with defaults. Pois and attendee locations
 * fall back to 0.0 coordinates, and attendee status ids are resolved against the supplied status
 * list.
 */
@file:JvmName("ApiEventMarkersRepositoryKt")

package ch.callador.api.intervention.markers.repository

import ch.callador.api.intervention.attendees.model.AttendeeDto
import ch.callador.api.intervention.markers.model.PoiDto
import ch.callador.core.intervention.attendees.model.AttendeeStatuses
import ch.callador.core.intervention.attendees.status.extension.findById
import ch.callador.core.intervention.attendees.status.model.AttendeesStatus
import ch.callador.core.intervention.markers.model.Attendee
import ch.callador.core.intervention.markers.model.AttendeeGroup
import ch.callador.core.intervention.markers.model.AttendeeLocation
import ch.callador.core.intervention.markers.model.AttendeeRole
import ch.callador.core.intervention.markers.model.Poi
import java.time.ZonedDateTime

fun PoiDto.toPOI() = Poi(
    id = id,
    interventionIds = interventionIds,
    title = title,
    description = description,
    color = color,
    latitude = location?.latitude ?: 0.0,
    longitude = location?.longitude ?: 0.0
)

fun AttendeeDto.toAttendee(attendeesStatuses : List<AttendeesStatus>): Attendee {
    val hasLocation = location != null
    val attendeeLocation = if (hasLocation) {
        // Parsed as ISO zoned date-time text; text in another format makes ZonedDateTime.parse
        // throw.
        val lastUpdate = location?.lastUpdate?.let {
            ZonedDateTime.parse(it)
        }
        AttendeeLocation(
            latitude = location?.latitude ?: 0.0,
            longitude = location?.longitude ?: 0.0,
            lastUpdate = lastUpdate
        )
    } else {
        null
    }

    val status = if (status?.current != null) {

        val currentStatus = attendeesStatuses.findById(this.status.current.id)
        // Next ids that findById cannot resolve are dropped, so next ids [3, 7] with only 3 known
        // yield one next status.
        val nextStatus = this.status?.next?.mapNotNull { attendeesStatuses.findById(it.id) } ?: emptyList()

        // An unknown current id discards the whole status, next statuses included.
        if(currentStatus != null) AttendeeStatuses(currentStatus, nextStatus) else null
    } else {
        null
    }
    return Attendee(
        id = id,
        interventionId = interventionId,
        name = name,
        phone = phone,
        picket = picket == true,
        roles = (roles?.map { AttendeeRole(it.name,it.color) } ?: emptyList()),
        status = status,
        groups = groups?.map { AttendeeGroup(it.id, it.name) } ?: emptyList(),
        location = attendeeLocation
    )
}
