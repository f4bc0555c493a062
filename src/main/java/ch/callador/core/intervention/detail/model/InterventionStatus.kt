/*
 * Immutable value that pairs a status id with a label and a color string.
 */
package ch.callador.core.intervention.detail.model

data class InterventionStatus(
        val id: Int,
        val label: String,
        val color: String
)
