/*
 * Wraps one resolver id so it can go in the creation payload's resolvers list.
 */
package ch.callador.core.intervention.creation.model

data class ResolverIdDto(
    val id: Int
)
