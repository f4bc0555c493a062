/*
 * Holds one group from the API, with optional nested subgroups.
 */
package ch.callador.api.groups.model

data class GroupDto (
        val id: Int,
        val color: String,
        val name: String,
        val groups: List<GroupDto>?
)
