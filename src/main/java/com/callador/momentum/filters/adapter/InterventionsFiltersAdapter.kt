/*
 * Shows one row per filter, binding each FilterDisplayModel into the item layout through data
 * binding, and reports switch taps to whoever set onEnableFilter or onDisableFilter. The list is
 * fixed at construction. On a click, the holder looks the filter up again by the row's current
 * adapter position, so the callback receives the model backing that row.
 */
package com.callador.momentum.filters.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import ch.callador.core.intervention.filters.display_model.FilterDisplayModel
import com.callador.momentum.R
import com.callador.momentum.databinding.ItemInterventionsFilterBinding

class InterventionsFiltersAdapter(private val filters: List<FilterDisplayModel>) : RecyclerView.Adapter<InterventionsFiltersAdapter.ViewHolder>() {

    /**
     * Called with the row's filter after a click leaves the switch checked; while null, such
     * clicks are ignored.
     */
    var onEnableFilter: ((FilterDisplayModel) -> Unit)? = null
    var onDisableFilter: ((FilterDisplayModel) -> Unit)? = null

    override fun getItemCount(): Int {
        return filters.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemInterventionsFilterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(filters[position])
    }

    inner class ViewHolder(private val binding: ItemInterventionsFilterBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(filter: FilterDisplayModel) {
            binding.filter = filter
            // Applies the new filter to the views now instead of on the next frame.
            binding.executePendingBindings()

            itemView.findViewById<SwitchCompat>(R.id.switchEnabled).setOnClickListener {
                val adapterPosition = adapterPosition
                itemView.findViewById<SwitchCompat>(R.id.switchEnabled).let {
                    // The switch's state after the click picks the callback: a tap that turns it
                    // on calls onEnableFilter, one that turns it off calls onDisableFilter.
                    if (it.isChecked) {
                        onEnableFilter?.invoke(filters[adapterPosition])
                    } else {
                        onDisableFilter?.invoke(filters[adapterPosition])
                    }
                }
            }
        }
    }
}
