/*
 * Holds an attendee group's id and label, which are copied unchanged into the core group model.
 */
package ch.callador.api.intervention.attendees.model

data class InterventionAttendeeGroupDto(
    val id: Int,
    val label: String
)
