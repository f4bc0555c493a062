/*
 * Area tree node for TreeItem: selection and optional children come from the constructor, null or
 * empty children make hasChildren false, and getLeafs casts inherited leaves to Area.
 */
package ch.callador.core.areas.model

import ch.callador.core.generic.tree.TreeItem
import java.io.Serializable

class Area(
        val id: Int,
        val name: String,
        private var selected: Boolean,
        private val areas: List<Area>?
) : TreeItem(), Serializable {
    override fun hasChildren(): Boolean = areas?.isNotEmpty() ?: false

    override fun isSelected(): Boolean = selected

    override fun getItems(): List<Area>? = areas

    @Suppress("UNCHECKED_CAST")
    override fun getLeafs(): List<Area> = super.getLeafs() as List<Area>
}
