/*
 * Creation payload that holds the notes text and the chosen resolvers as bare ids.
 */
package ch.callador.core.intervention.creation.model

data class InterventionCreationDataDto(
    val notes: String,
    val resolvers: List<ResolverIdDto>
)
