/*
 * An intervention group with an id, a name and an optional icon name.
 */
package ch.callador.core.intervention.attendees.model

data class AttendeeInterventionGroup(
    val id: Int,
    val name: String,
    val iconName: String?
)
