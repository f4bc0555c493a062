/*
 * A notes text plus the list of resolver ids for team assembly.
 */
package ch.callador.api.intervention.detail.model

data class TeamAssemblyDataDto(val notes: String, val resolvers: List<ResolverIdDto>)
