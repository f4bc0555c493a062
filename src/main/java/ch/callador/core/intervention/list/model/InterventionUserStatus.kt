/*
 * Describes the user's status on an intervention by id, name and color string.
 */
package ch.callador.core.intervention.list.model

data class InterventionUserStatus(val id: Int, val name: String, val color: String)
