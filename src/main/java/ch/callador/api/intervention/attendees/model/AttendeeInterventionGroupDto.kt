/*
 * Names an intervention's group by id and name, with an icon name that may be null.
 */
package ch.callador.api.intervention.attendees.model

data class AttendeeInterventionGroupDto(
    val id: Int,
    val name: String,
    val iconName: String?
)
