/*
 * A group node that may nest child groups; childrenGroups can be null or empty.
 */
package ch.callador.core.engagement_management.groups.model

data class GenericGroup (
    val id: Int,
    val name: String,
    val color: String?,
    val selectable: GenericGroupSelectable,
    val childrenGroups: List<GenericGroup>?
)
