/*
 * Shows intervention display models in a RecyclerView, one data-bound row each, and reports a
 * tapped row through the optional onInterventionSelected callback. update replaces the whole list,
 * and each click handler reads the adapter's current list when tapped, not the item it was bound
 * with.
 */
package com.callador.momentum.intervention.list.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.callador.momentum.databinding.ItemInterventionBinding
import com.callador.momentum.generic.extensions.notifyNewData
import com.callador.momentum.intervention.list.display_model.InterventionDisplayModel

class InterventionsAdapter(private var interventions: List<InterventionDisplayModel>) :
    RecyclerView.Adapter<InterventionsAdapter.ViewHolder>() {

    var onInterventionSelected: ((InterventionDisplayModel) -> Unit)? = null

    override fun getItemCount(): Int = interventions.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        val binding = ItemInterventionBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(interventions[position])
    }

    fun update(interventions: List<InterventionDisplayModel>) {
        // A size change is passed to notifyNewData as the cleared flag, while equal sizes pass
        // false, for example 5 items replaced by 5 others.
        val hasBeenCleared = this.interventions.size != interventions.size
        this.interventions = interventions
        notifyNewData(hasBeenCleared)
    }

    inner class ViewHolder(private val binding: ItemInterventionBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(intervention: InterventionDisplayModel) {
            binding.intervention = intervention
            binding.executePendingBindings()

            itemView.setOnClickListener {
                // bindingAdapterPosition is negative once the holder is no longer bound, so this
                // guard skips taps on rows that are being removed.
                if (bindingAdapterPosition >= 0 && interventions.isNotEmpty()) {
                    onInterventionSelected?.invoke(interventions[bindingAdapterPosition])
                }
            }
        }
    }
}
