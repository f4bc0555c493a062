package ch.callador.core.intervention.resolvers.model

import ch.callador.core.intervention.attendees.model.AttendeeGroup

/**
 * An entity which allows for the user to represent a attendee. When the user wants to alert
 * many resolvers in a specific area, it is possible for a resolver to add a group "All", which
 * represents all resolvers that are in the area.
 *
 * This entity can be used when an resolver wants to alert a resolver
 *
 * @property id Int
 * @property firstName String
 * @property lastName String
 * @property phone String?
 * @property picket Boolean
 * @property isInMissionArea Boolean
 * @property groups MutableList<AttendeeGroup>
 * @property areaGroups MutableList<AttendeeGroup>
 *
 * @see AttendeeGroup
 * @see SelectableResolver
 */
data class Resolver(
    val id: Int,
    val firstName: String,
    val lastName: String,
    val phone: String?,
    val picket: Boolean,
    val isInMissionArea: Boolean,
    val groups: MutableList<AttendeeGroup>,
    val areaGroups: MutableList<AttendeeGroup>
)
