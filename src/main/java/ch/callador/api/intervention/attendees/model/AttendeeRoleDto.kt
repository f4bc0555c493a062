/*
 * Pairs a role name with a color, both kept as plain strings.
 */
package ch.callador.api.intervention.attendees.model

data class AttendeeRoleDto(
    val name: String,
    val color: String
)
