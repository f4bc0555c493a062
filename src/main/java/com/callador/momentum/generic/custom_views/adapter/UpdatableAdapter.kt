/*
 * RecyclerView adapter base whose item count is the dataset's size when it is a List, and zero for
 * null or any other type; update swaps the dataset and rebinds every row.
 */
package com.callador.momentum.generic.custom_views.adapter

import android.annotation.SuppressLint
import androidx.recyclerview.widget.RecyclerView

abstract class UpdatableAdapter<H : RecyclerView.ViewHolder, T>(protected var dataset: T? = null) :
    RecyclerView.Adapter<H>() {

    override fun getItemCount(): Int = (dataset as? List<*>)?.size ?: 0

    @SuppressLint("NotifyDataSetChanged")
    fun update(newDataset: T) {
        dataset = newDataset
        notifyDataSetChanged()
    }
}
