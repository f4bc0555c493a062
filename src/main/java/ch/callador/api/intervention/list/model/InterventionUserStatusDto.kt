/*
 * Carries one intervention user status as an id, a name and a color.
 */
package ch.callador.api.intervention.list.model

data class InterventionUserStatusDto(
    val id: Int,
    val name: String,
    val color: String
)
