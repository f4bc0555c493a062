/*
 * Pairs a group id with its label, and toIntervention copies both into InterventionGroup.
 */
package ch.callador.api.intervention.list.model

data class InterventionGroupDto(val id: Int, val label: String)
