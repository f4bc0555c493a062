/*
 * Binding adapter that maps a tree node's selection state onto a three-state checkbox.
 */
package com.callador.momentum.generic.binding

import androidx.databinding.BindingAdapter
import ch.callador.core.generic.tree.TreeNodeState
import com.topjohnwu.widget.IndeterminateCheckBox

object IndeterminateCheckboxBinding {

    @JvmStatic
    @BindingAdapter("binding:state")
    fun setText(indeterminateCheckBox: IndeterminateCheckBox, areaState: TreeNodeState) {
        // SELECTED and UNSELECTED set the checked flag. Every other state only sets indeterminate
        // and leaves isChecked as it was.
        when(areaState) {
            TreeNodeState.SELECTED -> indeterminateCheckBox.isChecked = true
            TreeNodeState.UNSELECTED -> indeterminateCheckBox.isChecked = false
            else -> indeterminateCheckBox.isIndeterminate = true
        }
    }
}
