/*
 * Response body that carries the available resolvers under a resolvers key.
 */
package ch.callador.api.intervention.resolvers.model

data class AvailableResolversResponseDto(val resolvers: List<ResolverDto>)
