/*
 * Reports which intervention detail rows are visible. Each attached RecyclerView child that lies
 * inside the enclosing NestedScrollView's visible area has its adapter view type turned back into
 * an InterventionDetailItemType and passed to the Callback.
 */
package com.callador.momentum.intervention.detail.mission_information.utils

import androidx.core.view.children
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView

import ch.callador.core.intervention.detail.enums.InterventionDetailItemType

import com.callador.momentum.generic.extensions.isVisibleInNestedScrollView

class RecyclerViewItemVisibilityChecker (private val callback: Callback) {

    fun check(recyclerView: RecyclerView, nestedScrollView: NestedScrollView) {
        for (child in recyclerView.children) {
            // Only attached children are walked, so rows not laid out are never reported. The same
            // type is reported again on every check, so the receiver must tolerate repeats.
            if (child.isVisibleInNestedScrollView(nestedScrollView)) {
                // The view type is the ordinal of the item type
                recyclerView.adapter?.getItemViewType(
                    recyclerView.getChildAdapterPosition(child)
                )?.let { position ->
                    callback.onItemViewed(InterventionDetailItemType.values()[position])
                }
            }
        }
    }
}
