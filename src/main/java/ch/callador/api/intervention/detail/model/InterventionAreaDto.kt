/*
 * Immutable area record pairing a numeric id with an optional label.
 */
package ch.callador.api.intervention.detail.model

data class InterventionAreaDto(
    val id: Int,
    val label: String?
)
