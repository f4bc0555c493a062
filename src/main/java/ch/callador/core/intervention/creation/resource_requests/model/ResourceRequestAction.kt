/*
 * Describes one resource request action, using four plain text fields.
 */
package ch.callador.core.intervention.creation.resource_requests.model

data class ResourceRequestAction(
    val type: String,
    val group: String,
    val area: String,
    val label: String
)
