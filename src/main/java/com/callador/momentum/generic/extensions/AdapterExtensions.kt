/*
 * Notifies an adapter of new data, with a full reset when redrawing and otherwise a change over
 * every current position.
 */
package com.callador.momentum.generic.extensions

import androidx.recyclerview.widget.RecyclerView

fun <VH : RecyclerView.ViewHolder> RecyclerView.Adapter<VH>.notifyNewData(redrawCells: Boolean) {
    if (redrawCells) notifyDataSetChanged() else notifyItemRangeChanged(0, itemCount)
}
