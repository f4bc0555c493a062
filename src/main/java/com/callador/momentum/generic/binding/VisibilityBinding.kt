/*
 * Data binding adapters that turn a Boolean or a tree node state into a view's visibility; a false
 * value removes the view from layout, except with the custom attribute, which keeps its space.
 */
package com.callador.momentum.generic.binding

import android.view.View
import androidx.databinding.BindingAdapter
import ch.callador.core.generic.tree.TreeNodeState

@Suppress("unused")
object VisibilityBinding {
    @BindingAdapter("android:visibility")
    @JvmStatic
    fun setVisibility(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    @BindingAdapter("app:visibilityButNotGone")
    @JvmStatic
    fun setVisibilityButNotGone(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.INVISIBLE
    }

    @BindingAdapter("android:visibility")
    @JvmStatic
    fun setVisibility(view: View, treeNodeState: TreeNodeState) {
        // Only SELECTED shows the view; every other state hides it and frees its space.
        view.visibility = (treeNodeState == TreeNodeState.SELECTED).let { if (it) View.VISIBLE else View.GONE }
    }
}
