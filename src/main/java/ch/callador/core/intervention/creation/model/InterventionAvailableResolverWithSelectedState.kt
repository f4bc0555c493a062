/*
 * Has the same fields as InterventionAvailableResolver plus a selected flag; the converter maps it
 * into display rows.
 */
package ch.callador.core.intervention.creation.model

import ch.callador.core.intervention.attendees.model.InterventionAttendeeGroup

data class InterventionAvailableResolverWithSelectedState(
    val id: Int,
    val firstName: String,
    val lastName: String,
    val groups: List<InterventionAttendeeGroup>,
    val selected: Boolean
)
