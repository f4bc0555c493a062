/*
 * Wraps the list of collaborators returned for one intervention.
 */
package ch.callador.api.collaborators.model

data class InterventionCollaboratorsResponseDto(
    val collaborators: List<CollaboratorDto>
)
