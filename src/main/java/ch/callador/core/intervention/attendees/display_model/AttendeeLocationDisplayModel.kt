/*
 * Carries an attendee's coordinates as doubles, plus optional last-update text.
 */
package ch.callador.core.intervention.attendees.display_model

import java.io.Serializable

data class AttendeeLocationDisplayModel(
    val latitude: Double,
    val longitude: Double,
    val lastUpdate: String?
) : Serializable
