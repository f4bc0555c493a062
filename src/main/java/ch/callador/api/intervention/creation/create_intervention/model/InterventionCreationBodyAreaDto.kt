/*
 * Area entry, an id and a name, inside an intervention creation request body.
 */
package ch.callador.api.intervention.creation.create_intervention.model

data class InterventionCreationBodyAreaDto(
    val id: Int,
    val name: String
)
