/*
 * Response body wrapper holding a possibly null list of groups.
 */
package ch.callador.api.groups.model

data class GroupsResponseDto(val groups: List<GroupDto>?)
