/*
 * One time-frame group with optional color and its selectability details.
 */
package ch.callador.api.groups.model

data class TimeFrameGroupDto(
        val id: Int,
        val color: String?,
        val name: String,
        val selectable: TimeFrameGroupSelectableDto
)
