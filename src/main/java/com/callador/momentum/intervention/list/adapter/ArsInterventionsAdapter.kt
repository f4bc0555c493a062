/*
 * Shows a list of ArsInterventionDisplayModel items in a RecyclerView, with one data-bound row per
 * item, and reports row taps through onInterventionSelected. The adapter owns the current list.
 * update swaps that list and tells notifyNewData whether the row count changed. Each ViewHolder
 * reads the list when a tap happens, so a click always maps to the item at that position now.
 */
package com.callador.momentum.intervention.list.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ch.callador.core.intervention.list.display_model.ArsInterventionDisplayModel
import com.callador.momentum.databinding.ItemInterventionArsBinding
import com.callador.momentum.generic.extensions.notifyNewData

class ArsInterventionsAdapter(private var interventions: List<ArsInterventionDisplayModel>) : RecyclerView.Adapter<ArsInterventionsAdapter.ViewHolder>() {

    override fun getItemCount(): Int = interventions.size
    var onInterventionSelected: ((ArsInterventionDisplayModel) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = com.callador.momentum.databinding.ItemInterventionArsBinding.inflate(layoutInflater, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.bind(interventions[position])

    fun update(interventions: List<ArsInterventionDisplayModel>) {
        // The size comparison runs before the list is replaced, because it needs the old size. For
        // example, replacing 3 items with 5 passes true to notifyNewData.
        val countHasChanged = this.interventions.size != interventions.size
        this.interventions = interventions
        this.notifyNewData(countHasChanged)
    }

    inner class ViewHolder(private val binding: com.callador.momentum.databinding.ItemInterventionArsBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(intervention: ArsInterventionDisplayModel) {
            binding.intervention = intervention
            binding.executePendingBindings()

            with(itemView) {
                // The item is looked up by adapterPosition when the click happens, not taken from
                // the bind argument. A click while the holder has NO_POSITION is ignored.
                setOnClickListener { adapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let { onInterventionSelected?.invoke(interventions[it]) } }
            }
        }
    }

}
