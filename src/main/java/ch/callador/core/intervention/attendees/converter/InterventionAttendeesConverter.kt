/*
 * Turns attendees with their states into serializable display models, one per attendee, kept in
 * input order. The name joins first and last name with a space, and group labels are joined with
 * ", ". The status becomes its current status plus an optional list of next ones. A location is
 * built only when both coordinates exist, and a null status or null groups stays null.
 */
package ch.callador.core.intervention.attendees.converter

import ch.callador.core.intervention.attendees.display_model.AttendeeStatusDisplayModel
import ch.callador.core.intervention.attendees.display_model.InterventionAttendeeDisplayModel
import ch.callador.core.intervention.attendees.display_model.InterventionAttendeeLocationDisplayModel
import ch.callador.core.intervention.attendees.display_model.InterventionAttendeeStatusDisplayModel
import ch.callador.core.intervention.attendees.model.AttendeeStatus
import ch.callador.core.intervention.attendees.model.InterventionAttendeeStatus
import ch.callador.core.intervention.attendees.model.InterventionAttendeeWithStates

fun List<InterventionAttendeeWithStates>.toInterventionAttendeesDisplayModel(): List<InterventionAttendeeDisplayModel> =
    this.map { it.toInterventionAttendeeDisplayModel() }

fun InterventionAttendeeWithStates.toInterventionAttendeeDisplayModel(): InterventionAttendeeDisplayModel {

    // Example: group labels "A" and "B" become "A, B". An empty group list becomes an empty
    // string, not null.
    return InterventionAttendeeDisplayModel(
        id = id,
        name = firstName + " " + lastName,
        phone = phone,
        status = status?.toInterventionAttendeeStatus(),
        groups = groups?.joinToString(", ") { it.label },
        location = calculateLocation(latitude, longitude),
        checked = checked,
        selected = selected
    )
}

private fun InterventionAttendeeStatus.toInterventionAttendeeStatus(): InterventionAttendeeStatusDisplayModel =
    InterventionAttendeeStatusDisplayModel(current = current.toAttendeeStatusDisplayModel(),
        next = next?.toAttendeeStatusDisplayModel())

/**
 * A null label becomes an empty string, so displayed statuses always carry text.
 */
private fun AttendeeStatus.toAttendeeStatusDisplayModel(): AttendeeStatusDisplayModel =
    AttendeeStatusDisplayModel(
        id,
        label = label ?: "",
        color = color,
        type = type
    )

private fun List<AttendeeStatus>.toAttendeeStatusDisplayModel(): List<AttendeeStatusDisplayModel>? =
    this.map { it.toAttendeeStatusDisplayModel() }

/**
 * Returns null when either coordinate is missing, so a single known coordinate is dropped.
 */
private fun calculateLocation(latitude: Double?, longitude: Double?): InterventionAttendeeLocationDisplayModel? {
    if (latitude != null && longitude != null)
        return InterventionAttendeeLocationDisplayModel(
            latitude,
            longitude
        )
    return null
}
