/*
 * Immutable value that pairs a role name with a color string.
 */
package ch.callador.core.intervention.detail.model

data class InterventionUserRole(
        val name: String,
        val color: String
)
