/*
 * Request body naming the type of resource being requested.
 */
package ch.callador.api.intervention.resource_request.model

data class ResourceRequestBodyDto(
    val resourceType: String,
)
