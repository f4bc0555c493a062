/*
 * Pairs an intervention area's numeric id with a nullable label.
 */
package ch.callador.core.intervention.detail.model

data class InterventionArea(
    val id: Int,
    val label: String?,
)
