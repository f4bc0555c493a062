/*
 * Tri-state selection; INDETERMINATE means only some leaves are selected.
 */
package ch.callador.core.generic.tree

enum class TreeNodeState {
    SELECTED,
    UNSELECTED,
    INDETERMINATE
}
