/*
 * Wraps the list of groups returned by the groups endpoint.
 */
package ch.callador.api.intervention.creation.groups.model

data class InterventionCreationGroupsResponseDto(
    val groups: List<InterventionCreationGroupDto>
)
