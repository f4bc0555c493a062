/*
 * Represents an area as a selectable TreeItem node whose children come from the optional areas
 * list. getLeafs narrows the inherited leaf list to Area.
 */
package ch.callador.core.availabilities.areas.model

import ch.callador.core.generic.tree.TreeItem
import java.io.Serializable

class Area(
    val id: Int,
    val name: String,
    private var selected: Boolean,
    private val areas: List<Area>?
) : TreeItem(),
    Serializable {

    override fun hasChildren(): Boolean {
        // A null and an empty child list both mean a leaf.
        return !(this.areas == null || this.areas.isEmpty())
    }

    override fun isSelected(): Boolean {
        return selected
    }

    override fun getItems(): List<Area>? {
        return this.areas
    }

    override fun getLeafs(): List<Area> {
        return super.getLeafs() as List<Area>
    }
}
