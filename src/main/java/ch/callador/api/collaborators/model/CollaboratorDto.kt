/*
 * Holds one collaborator's id, with an optional name and phone.
 */
package ch.callador.api.collaborators.model

data class CollaboratorDto(
    val id: String,
    val name: String?,
    val phone: String?
)
