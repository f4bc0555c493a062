/*
 * Display data for a single attendee. Its status wrapper and its location type also implement
 * Serializable, so they can be written with it.
 */
package ch.callador.core.intervention.attendees.display_model

import java.io.Serializable

data class InterventionAttendeeDisplayModel(
    val id: Int,
    val name: String,
    val phone: String?,
    val status: InterventionAttendeeStatusDisplayModel?,
    val groups: String?,
    val location: InterventionAttendeeLocationDisplayModel?,
    val checked: Boolean,
    val selected: Boolean
) : Serializable
