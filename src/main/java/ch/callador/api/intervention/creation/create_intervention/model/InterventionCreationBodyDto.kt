/*
 * Request body for creating an intervention, combining one area, its groups, a location and the
 * resource requests.
 */
package ch.callador.api.intervention.creation.create_intervention.model

data class InterventionCreationBodyDto(
    val area: InterventionCreationBodyAreaDto,
    val groups: List<InterventionCreationBodyGroupDto>,
    val location: InterventionCreationBodyLocationDto,
    val resourceRequests: List<InterventionCreationBodyResourceRequestDto>
)
