/*
 * Wraps the resolver list received as the available-resolvers response body.
 */
package ch.callador.api.intervention.creation.model

data class AvailableResolversResponseDto(
    val resolvers: List<ResolverDto>
)
