package ch.callador.core.intervention.markers.service

import ch.callador.core.intervention.attendees.model.AttendeeGroup
import ch.callador.core.intervention.attendees.model.EventAttendee
import ch.callador.core.intervention.attendees.model.EventIntervention
import ch.callador.core.intervention.markers.model.Attendee
import ch.callador.core.intervention.markers.model.EventPoi
import ch.callador.core.intervention.markers.model.Poi

fun Attendee.toSelectableAttendee(
    interventions: List<EventIntervention>,
    selectedAttendeeId: String?,
    checkedAttendeesIds: List<String>
): EventAttendee {
    return EventAttendee(
        uniqueId = getUniqueId(),
        attendeeId = this.id,
        interventionId = this.interventionId,
        name = this.name,
        phone = this.phone?.takeIf(String::isNotBlank),
        picket = picket,
        roles = this.roles.map { ch.callador.core.intervention.attendees.model.AttendeeRole(it.name, it.color) },
        status = this.status,
        groupIconName = getGroupIconName(interventions),
        groups = getGroups(this.groups),
        location = this.location?.toAttendeeLocation(),
        selected = getUniqueId() == selectedAttendeeId,
        checked = checkedAttendeesIds.contains(getUniqueId())
    )
}

/**
 * Combines attendee and intervention ids, so the same person in two interventions gets two
 * distinct entries; e.g. id "7" in intervention "3" gives "attendee_7_3". Selection and check
 * lists are matched against this, not attendeeId.
 */
fun Attendee.getUniqueId() = "attendee_${this.id}_${this.interventionId}"

/**
 * Null when no intervention matches or its group or icon name is null; otherwise e.g. "Fire
 * Truck-A" becomes "fire_truck_a".
 */
private fun Attendee.getGroupIconName(interventions: List<EventIntervention>) = interventions.find {
    it.id == interventionId
}?.group?.iconName?.lowercase()?.replace(" ", "_")?.replace("-", "_")

private fun Attendee.getGroups(groups: List<ch.callador.core.intervention.markers.model.AttendeeGroup>) : List<AttendeeGroup> {
    return groups.map { AttendeeGroup(it.id, it.name) }
}

fun ch.callador.core.intervention.markers.model.AttendeeLocation.toAttendeeLocation(): ch.callador.core.intervention.attendees.model.AttendeeLocation {
    return ch.callador.core.intervention.attendees.model.AttendeeLocation(latitude, longitude, lastUpdate)
}

fun List<Poi>.toMarkers(selectedPoiId: String?): List<EventPoi> {
    return this.flatMap { it.toMarkers(selectedPoiId) }
}

fun Poi.toMarkers(selectedPoiId: String?): List<EventPoi> {
    // A POI with no interventions yields one marker "poi_<id>" with a null interventionId.
    // Otherwise it yields one marker per intervention, "poi_<id>_<interventionId>", so
    // selectedPoiId must use the matching form.
    if (interventionIds.isEmpty()) {
        val id = "poi_${this.id}"
        return listOf(
            EventPoi(
                uniqueId = id,
                interventionId = null,
                name = title,
                description = description,
                color = color,
                latitude = latitude,
                longitude = longitude,
                selected = id == selectedPoiId
            )
        )
    }
    return interventionIds.map {
        val id = "poi_${this.id}_$it"
        EventPoi(
            uniqueId = id,
            interventionId = it,
            name = this.title,
            description = this.description,
            color = this.color,
            latitude = this.latitude,
            longitude = this.longitude,
            selected = id == selectedPoiId
        )
    }
}
