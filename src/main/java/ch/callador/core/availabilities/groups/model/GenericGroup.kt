/*
 * Immutable group tree node with its selectability and optional child groups.
 */
package ch.callador.core.availabilities.groups.model

data class GenericGroup(
    val id: Int,
    val name: String,
    val color: String?,
    val selectable: GenericGroupSelectable,
    val childrenGroups: List<GenericGroup>?
)
