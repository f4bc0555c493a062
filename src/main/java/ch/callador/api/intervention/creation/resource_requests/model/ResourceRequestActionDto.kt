/*
 * One resource request action from the API; all four fields non-null.
 */
package ch.callador.api.intervention.creation.resource_requests.model

data class ResourceRequestActionDto(
    val type: String,
    val group: String,
    val area: String,
    val label: String
)
