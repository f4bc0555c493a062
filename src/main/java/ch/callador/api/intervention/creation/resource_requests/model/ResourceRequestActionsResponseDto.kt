/*
 * Response wrapper holding the list of resource request action DTOs.
 */
package ch.callador.api.intervention.creation.resource_requests.model

data class ResourceRequestActionsResponseDto(
    val resourceRequests: List<ResourceRequestActionDto>
)
