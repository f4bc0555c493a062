/*
 * Group entry, an id and a name, inside an intervention creation request body.
 */
package ch.callador.api.intervention.creation.create_intervention.model

data class InterventionCreationBodyGroupDto(
    val id: Int,
    val name: String
)
