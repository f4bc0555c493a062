/*
 * Holds the id and label of one resolver group.
 */
package ch.callador.api.intervention.resolvers.model

data class ResolverGroupDto(
    val id: Int,
    val label: String,
)
