/*
 * Request body that lists the ids of the resolvers to alert.
 */
package ch.callador.api.intervention.resolvers.model

data class AlertResolversBodyDto(val resolverIds: List<Int>)
