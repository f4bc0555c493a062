/*
 * Shows a list of Area items in a RecyclerView, with one data-bound row per item. The owner sets
 * the two nullable callbacks. A row forwards a plain click only when its area has children, and a
 * checkbox click together with the checkbox state. update swaps in a new list and tells
 * notifyNewData whether the item count changed.
 */
package com.callador.momentum.engagement_management.areas.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ch.callador.core.engagement_management.areas.model.Area
import com.callador.momentum.databinding.ItemAreaBinding
import com.callador.momentum.generic.extensions.notifyNewData

/**
 *
 * A very simple adapter with onAreaClick and onAreaCheckboxClick listeners {optional}.
 *
 * @param areas a list of areas.
 */
class AreasAdapter(areas: List<Area>) : RecyclerView.Adapter<AreasAdapter.ViewHolder>() {

    /**
     * update replaces this list as a whole, and the click handlers read it at click time, so they
     * always act on the newest list.
     */
    private var areas = areas

    var onAreaClick: ((Area) -> Unit)? = null
    var onAreaCheckboxClick: ((Area, Boolean) -> Unit)? = null

    override fun getItemCount(): Int = areas.size


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemBinding = ItemAreaBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.bind(areas[position])

    fun update(areas: List<Area>) {

        // This is true only when the count changes, for example 3 items to 5. Two lists of the
        // same size with different contents give false.
        val areasDiff = this.areas.size != areas.size
        this.areas = areas

        this.notifyNewData(areasDiff)
    }

    inner class ViewHolder(private val binding: ItemAreaBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Looks up the current area through [adapterPosition].
         */
        fun bind(area: Area) {

            binding.area = area
            binding.executePendingBindings()

            itemView.setOnClickListener {
                // The area is looked up by adapterPosition at click time, not taken from the bind
                // argument.
                areas[adapterPosition].also { clickedArea ->
                    if (clickedArea.hasChildren()) onAreaClick?.invoke(clickedArea)
                }
            }

            binding.checkbox.setOnClickListener {
                // isChecked gives the state after the click has toggled the checkbox.
                onAreaCheckboxClick?.invoke(
                    this@AreasAdapter.areas[adapterPosition], binding.checkbox.isChecked
                )
            }

            // Rows without children are not clickable, which matches the check in the click
            // listener.
            itemView.isClickable = areas[adapterPosition].hasChildren()
        }
    }
}
