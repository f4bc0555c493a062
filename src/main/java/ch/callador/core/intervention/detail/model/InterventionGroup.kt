/*
 * Describes an intervention group by numeric id, with nullable label and icon.
 */
package ch.callador.core.intervention.detail.model

data class InterventionGroup(
    val id: Int,
    val label: String?,
    val icon: String?,
)
