/*
 * Pairs an attendee role's name with its color, both kept as strings.
 */
package ch.callador.core.intervention.attendees.display_model

import java.io.Serializable

data class AttendeeRoleDisplayModel(
    val name: String,
    val color: String
) : Serializable
