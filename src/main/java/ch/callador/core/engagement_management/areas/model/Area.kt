/*
 * Models a selectable area as a TreeItem node whose optional sub-areas form the tree.
 */
package ch.callador.core.engagement_management.areas.model

import ch.callador.core.generic.tree.TreeItem

import java.io.Serializable

class Area(
    val id: Int,
    val name: String,
    private var selected: Boolean,
    private val areas: List<Area>?
) : TreeItem<Area>(), Serializable {
    override fun getItems(): List<Area>? = areas
    override fun isSelected(): Boolean = selected
    /**
     * Null and empty sub-area lists both mean a leaf.
     */
    override fun hasChildren(): Boolean = !areas.isNullOrEmpty()

    @Suppress("UNCHECKED_CAST")
    override fun getLeafs(): List<Area> = super.getLeafs() as List<Area>
}
