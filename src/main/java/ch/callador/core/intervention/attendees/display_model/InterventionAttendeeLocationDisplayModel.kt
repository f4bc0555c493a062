/*
 * An attendee's coordinates, built only when both values are known.
 */
package ch.callador.core.intervention.attendees.display_model

import java.io.Serializable

data class InterventionAttendeeLocationDisplayModel(
    val latitude: Double,
    val longitude: Double
) : Serializable
