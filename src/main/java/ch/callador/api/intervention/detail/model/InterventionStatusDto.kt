/*
 * Status record in which id, label and color are all non-null.
 */
package ch.callador.api.intervention.detail.model

data class InterventionStatusDto(
    val id: Int,
    val label: String,
    val color: String
)
