/*
 * Wraps a resolver's numeric id as an object with an id field.
 */
package ch.callador.api.intervention.detail.model

data class ResolverIdDto(val id: Int)
