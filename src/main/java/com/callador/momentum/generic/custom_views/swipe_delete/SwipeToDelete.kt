package com.callador.momentum.generic.custom_views.swipe_delete

import android.graphics.Canvas
import android.view.View
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import java.lang.ref.WeakReference

class SwipeToDelete(private val adapter: WeakReference<DeletableAdapter>) :
    ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT) {

    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder) = false

    override fun getSwipeDirs(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int =
        if (adapter.get()?.isDeletable(viewHolder.adapterPosition) == true) super.getSwipeDirs(recyclerView, viewHolder) else 0

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        adapter.get()?.onItemSwiped(viewHolder.adapterPosition)
    }

    private fun foreground(viewHolder: RecyclerView.ViewHolder): View =
        adapter.get()?.let { viewHolder.itemView.findViewById<View>(it.foregroundViewId) } ?: viewHolder.itemView

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) =
        ItemTouchHelper.Callback.getDefaultUIUtil().clearView(foreground(viewHolder))

    override fun onChildDraw(c: Canvas, recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder,
                             dX: Float, dY: Float, actionState: Int, isCurrentlyActive: Boolean) =
        ItemTouchHelper.Callback.getDefaultUIUtil().onDraw(c, recyclerView, foreground(viewHolder), dX, dY, actionState, isCurrentlyActive)
}
