/*
 * Shows a list of Area items as RecyclerView rows and passes row and checkbox taps to callbacks
 * the caller sets. onCreateViewHolder inflates one ItemAreaBinding per row, and onBindViewHolder
 * takes the area at that position from the dataset inherited from UpdatableAdapter and hands it to
 * ViewHolder.bind.
 */
package com.callador.momentum.availabilities.areas.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ch.callador.core.availabilities.areas.model.Area

import com.callador.momentum.databinding.ItemAreaBinding
import com.callador.momentum.generic.custom_views.adapter.UpdatableAdapter

class AreasAdapter(initData: List<Area>? = null) : UpdatableAdapter<AreasAdapter.ViewHolder, List<Area>>(initData) {

    /**
     * Called only for areas that have children; if left null, row taps do nothing.
     */
    var onAreaClick: ((Area) -> Unit)? = null
    /**
     * Receives the area and the checkbox's checked state as read inside the click handler.
     */
    var onAreaCheckboxClick: ((Area, Boolean) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        val itemAreaBinding = ItemAreaBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(itemAreaBinding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // A null dataset or null entry leaves the holder unbound.
        dataset?.get(position)?.let {
            holder.bind(it)
        }
    }

    inner class ViewHolder(private val binding: ItemAreaBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(area: Area) {

            binding.area = area
            // Applies the new area to the views right away, so a recycled row does not briefly
            // show its previous area.
            binding.executePendingBindings()

            // Only areas with children can be opened
            itemView.setOnClickListener {
                if (area.hasChildren())
                    onAreaClick?.invoke(area)
            }

            binding.checkbox.setOnClickListener { onCheckboxClick(this@AreasAdapter, area, this, it) }

            // Rows without children are marked not clickable, in line with the guard in the click
            // listener above.
            itemView.isClickable = area.hasChildren()
        }

        private fun onCheckboxClick(adapter: AreasAdapter, area: Area, holder: AreasAdapter.ViewHolder, view: View) {

            // isChecked is read after the click has toggled it, so the callback gets the new
            // state.
            adapter.onAreaCheckboxClick?.invoke(area, holder.binding.checkbox.isChecked)
        }
    }
}
