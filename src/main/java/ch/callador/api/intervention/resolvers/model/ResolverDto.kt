/*
 * Holds one resolver as received from the API, with its groups and area groups.
 */
package ch.callador.api.intervention.resolvers.model

data class ResolverDto(
    val id: Int,
    val firstName: String,
    val lastName: String,
    val phone: String?,
    val picket: Boolean,
    val isInMissionArea: Boolean,
    val groups: List<ResolverGroupDto>,
    val areaGroups: List<ResolverGroupDto>,
)
