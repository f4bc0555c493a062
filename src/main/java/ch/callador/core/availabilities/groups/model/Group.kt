/*
 * Group tree node built on TreeItem: children come from the nullable groups list, selection from
 * the stored flag, and getLeafs casts the inherited result to a list of Group.
 */
package ch.callador.core.availabilities.groups.model

import ch.callador.core.generic.tree.TreeItem
import java.io.Serializable

class Group(
    val id: Int,
    val name: String,
    val color: String?,
    private var selected: Boolean,
    private val groups: List<Group>?
) : TreeItem(), Serializable {

    override fun hasChildren(): Boolean {
        return groups != null && groups.isNotEmpty()
    }

    override fun isSelected(): Boolean {
        return selected
    }

    override fun getItems(): List<Group>? {
        return groups
    }

    override fun getLeafs(): List<Group> {
        return super.getLeafs() as List<Group>
    }
}
