/*
 * Pairs a group id with a label; Intervention holds a nullable list of these.
 */
package ch.callador.core.intervention.list.model

data class InterventionGroup(val id: Int, val label: String)
