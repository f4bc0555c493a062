/*
 * A user's role name paired with a color string.
 */
package ch.callador.api.intervention.detail.model

data class InterventionUserRoleDto(val name: String, val color: String)
