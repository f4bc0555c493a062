/*
 * Holds one area node; areas lists its nested child areas, or is null when there are none.
 */
package ch.callador.api.areas.model

data class AreaDto(
    val id: Int,
    val name: String,
    val areas: List<AreaDto>?
)
