/*
 * Group record in which the label is required and the icon name may be null.
 */
package ch.callador.api.intervention.detail.model

data class InterventionGroupDto(
    val id: Int,
    val label: String,
    val iconName: String?
)
