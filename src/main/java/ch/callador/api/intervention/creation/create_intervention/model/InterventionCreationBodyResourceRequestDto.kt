/*
 * One resource request in an intervention creation body, with type, group and area held as plain
 * strings.
 */
package ch.callador.api.intervention.creation.create_intervention.model

data class InterventionCreationBodyResourceRequestDto(
    val type: String,
    val group: String,
    val area: String
)
