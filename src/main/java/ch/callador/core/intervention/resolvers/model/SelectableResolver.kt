/*
 * Holds a resolver's identity, optional phone, picket flag and two group lists, plus whether it is
 * currently selected.
 */
package ch.callador.core.intervention.resolvers.model

import ch.callador.core.intervention.attendees.model.AttendeeGroup

data class SelectableResolver(
    val id: Int,
    val firstName: String,
    val lastName: String,
    val selected: Boolean,
    val phone: String?,
    val picket: Boolean,
    val groups: List<AttendeeGroup>,
    val areaGroups: List<AttendeeGroup>
)
