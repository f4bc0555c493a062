/*
 * Holds one attendee of an intervention, ready for display. Every nested display model it holds is
 * also Serializable, so the whole object can be serialized.
 */
package ch.callador.core.intervention.attendees.display_model

import java.io.Serializable

data class AttendeeDisplayModel(
    val uniqueId: String,
    val userId: String,
    val interventionId: Int,
    val name: String?,
    val phone: String?,
    val icon: String?,
    val isPicket: Boolean,
    val inCharge: AttendeeRoleDisplayModel?,
    val status: AttendeeStatusesDisplayModel?,
    val groups: String?,
    val location: AttendeeLocationDisplayModel?,
    val checked: Boolean,
    val selected: Boolean
) : Serializable
