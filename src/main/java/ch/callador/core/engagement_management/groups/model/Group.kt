/*
 * A group node in the generic TreeItem tree, answering its traversal calls through hasChildren,
 * getItems and isSelected. Selectability and its reason come from a GroupSelectable.
 */
package ch.callador.core.engagement_management.groups.model

import ch.callador.core.generic.tree.TreeItem

import java.io.Serializable

class Group(
    val id: Int,
    val name: String,
    val color: String?,
    private var selected: Boolean,
    private val selectable: GroupSelectable,
    private val groups: List<Group>?
) : TreeItem(), Serializable {

    fun isSelectable(): Boolean {
        return selectable.isSelectable
    }

    fun whyIsNotSelectable(): String? {
        return selectable.whyIsNotSelectableMessage
    }

    override fun hasChildren(): Boolean {
        // A null child list counts the same as an empty one, so either makes the node a leaf.
        return !(groups.isNullOrEmpty())
    }

    override fun isSelected(): Boolean = selected

    override fun getItems(): List<Group>? = groups

    /**
     * The cast holds only if every node in the tree is a Group.
     */
    override fun getLeafs(): List<Group> = super.getLeafs() as List<Group>

}
