/*
 * Base for a selectable tree whose node state derives from its leaves. Subclasses supply children
 * and leaf selection.
 */
package ch.callador.core.generic.tree

abstract class TreeItem {

    protected abstract fun getItems(): List<TreeItem>?
    abstract fun isSelected(): Boolean
    abstract fun hasChildren(): Boolean
    fun isLeaf(): Boolean = hasChildren().not()

    open fun getLeafs(): List<TreeItem> {
        if (isLeaf()) {
            return listOf(this)
        }
        return mutableListOf<TreeItem>().apply {
            // getItems must be non-null whenever hasChildren is true, or this throws
            // NullPointerException.
            getItems()!!.forEach {
                addAll(it.getLeafs())
            }
        }
    }

    fun getState(): TreeNodeState {
        if (isLeaf() && isSelected()) {
            return TreeNodeState.SELECTED
        }
        if (isLeaf() && isSelected().not()) {
            return TreeNodeState.UNSELECTED
        }
        val leafs = getLeafs()
        val selectedCount = leafs.count { it.isSelected() }
        // With 2 of 3 leaves selected, this gives INDETERMINATE. With no leaves, 0 equals size and
        // UNSELECTED matches first.
        return when (selectedCount) {
            0 -> TreeNodeState.UNSELECTED
            leafs.size -> TreeNodeState.SELECTED
            else -> TreeNodeState.INDETERMINATE
        }
    }
}
