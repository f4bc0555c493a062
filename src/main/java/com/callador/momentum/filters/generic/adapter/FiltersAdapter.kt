/*
 * Shows a flat list of filters with one switch per row and reports each toggle to whichever enable
 * or disable listener the owner has set. Rows bind their display model through data binding. The
 * click listener reads the switch state after the click to choose which callback runs, and a null
 * listener makes the toggle a no-op.
 */
package com.callador.momentum.filters.generic.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.callador.momentum.databinding.ItemFilterBinding
import com.callador.momentum.filters.generic.display_model.FilterDisplayModel

class FiltersAdapter(private val filters: List<FilterDisplayModel>) :
    RecyclerView.Adapter<FiltersAdapter.ViewHolder>() {

    var onEnableFilter: ((filter: FilterDisplayModel) -> Unit)? = null
    var onDisableFilter: ((filter: FilterDisplayModel) -> Unit)? = null

    override fun getItemCount(): Int = filters.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemFilterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(filters[position])
    }

    inner class ViewHolder(private val binding: ItemFilterBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(filter: FilterDisplayModel) {
            binding.filter = filter
            binding.executePendingBindings()

            // Switch click listener
            binding.switchEnabled.setOnClickListener {
                // The position is read at click time instead of capturing the bound filter, so the
                // click maps to the row's current adapter index.
                val position = bindingAdapterPosition
                if (binding.switchEnabled.isChecked) {
                    onEnableFilter
                        ?.invoke(filters[position])
                } else {
                    onDisableFilter?.invoke(filters[position])
                }
            }
        }
    }
}
