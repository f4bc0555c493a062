/*
 * Response body wrapper holding a non-null list of time-frame groups.
 */
package ch.callador.api.groups.model

data class TimeFrameGroupsResponseDto(
        val groups: List<TimeFrameGroupDto>
)
