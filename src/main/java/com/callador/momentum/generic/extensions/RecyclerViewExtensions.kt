/*
 * RecyclerView setup helpers for swipe-to-delete, list dividers and a single-row flexbox layout.
 * Each helper only attaches a helper object or sets the layout manager on the receiving view.
 * Calling a divider helper twice adds two decorations.
 */
package com.callador.momentum.generic.extensions

import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.callador.momentum.generic.custom_views.swipe_delete.DeletableAdapter
import com.callador.momentum.generic.custom_views.swipe_delete.SwipeToDelete
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import java.lang.ref.WeakReference

/**
 * SwipeToDelete gets the adapter only through a WeakReference, so this touch helper does not keep
 * the adapter alive.
 */
fun RecyclerView.enableSwipeToDelete(deletableAdapter: DeletableAdapter) {
    ItemTouchHelper(SwipeToDelete(WeakReference(deletableAdapter)))
            .attachToRecyclerView(this)
}

fun RecyclerView.addVerticalDivider() =
        addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))

fun RecyclerView.addHorizontalDivider() =
        addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.HORIZONTAL))

/**
 * NOWRAP keeps every item on one line. SPACE_BETWEEN puts the first and last items at the edges
 * and spreads the remaining space evenly between items.
 */
fun RecyclerView.setSingleRowLayoutManager() {
    val flexboxLayoutManager = FlexboxLayoutManager(context)
    flexboxLayoutManager.flexDirection = FlexDirection.ROW
    flexboxLayoutManager.flexWrap = FlexWrap.NOWRAP
    flexboxLayoutManager.justifyContent = JustifyContent.SPACE_BETWEEN
    layoutManager = flexboxLayoutManager
}
