/*
 * Shows intervention creation display models as tappable rows: onCreateViewHolder inflates a
 * data-bound item layout, and onBindViewHolder takes the model at each position from the inherited
 * dataset and passes it to ViewHolder.bind, which sets it on the binding and routes row taps to
 * onClick.
 */
package com.callador.momentum.intervention.creation.groups.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.callador.momentum.databinding.ItemInterventionCreationGroupBinding
import com.callador.momentum.generic.custom_views.adapter.UpdatableAdapter
import com.callador.momentum.intervention.creation.groups.display_model.InterventionCreationGroupDisplayModel

class InterventionCreationGroupsAdapter(groups: List<InterventionCreationGroupDisplayModel>? = null) :
    UpdatableAdapter<InterventionCreationGroupsAdapter.ViewHolder, List<InterventionCreationGroupDisplayModel>>(
        groups
    ) {

    /**
     * Read when a row is tapped, not when it is bound, so a callback set later still applies;
     * while null, taps are ignored.
     */
    var onClick: ((InterventionCreationGroupDisplayModel) -> Unit)? = null

    inner class ViewHolder(private val binding: ItemInterventionCreationGroupBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(group: InterventionCreationGroupDisplayModel) {

            binding.group = group
            // Applies the model now rather than on the next frame, so a recycled row shows no
            // stale group.
            binding.executePendingBindings()

            with(itemView) {

                setOnClickListener {
                    onClick?.invoke(group)
                }

            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InterventionCreationGroupsAdapter.ViewHolder {
        val binding = ItemInterventionCreationGroupBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: InterventionCreationGroupsAdapter.ViewHolder, position: Int) {
        dataset?.get(position)?.let { group ->
            holder.bind(group)
        }
    }

}
