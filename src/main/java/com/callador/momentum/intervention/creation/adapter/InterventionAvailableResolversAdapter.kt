/*
 * RecyclerView adapter that lists resolver display models, one data-bound row each with a
 * checkbox. Checking or unchecking a row passes that row's model to one of two optional callbacks.
 * The list can be swapped through update, and getAllResolversIds reads whichever list is current.
 */
package com.callador.momentum.intervention.creation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ch.callador.core.intervention.creation.display_model.InterventionAvailableResolverDisplayModel
import com.callador.momentum.databinding.ItemAvailableResolverBinding
import com.callador.momentum.generic.extensions.notifyNewData

class InterventionAvailableResolversAdapter(private var availableResolvers: List<InterventionAvailableResolverDisplayModel>) : RecyclerView.Adapter<InterventionAvailableResolversAdapter.ViewHolder>() {

    /**
     * Both callbacks start null, so checkbox changes are ignored until a caller assigns them.
     */
    var onResolverSelected: ((InterventionAvailableResolverDisplayModel) -> Unit)? = null
    var onResolverDeselected: ((InterventionAvailableResolverDisplayModel) -> Unit)? = null

    override fun getItemCount(): Int {
        return availableResolvers.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemAvailableResolverBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(availableResolvers[position])
    }

    inner class ViewHolder(private val binding: ItemAvailableResolverBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(resolver: InterventionAvailableResolverDisplayModel) {
            binding.resolver = resolver
            binding.executePendingBindings()

            // The listener is replaced on every bind. At click time it looks the model up by
            // adapterPosition in the current list rather than using the bound resolver.
            binding.checkbox.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    onResolverSelected?.invoke(availableResolvers[adapterPosition])
                } else {
                    onResolverDeselected?.invoke(availableResolvers[adapterPosition])
                }
            }
        }
    }

    /**
     * Returns ids in list order for every row, checked or not; an empty list gives an empty
     * result.
     */
    fun getAllResolversIds(): List<Int> {
        return availableResolvers.map { it.id }
    }

    fun update(availableResolvers: List<InterventionAvailableResolverDisplayModel>) {
        // For example, replacing 3 items with 5 gives true, and replacing 3 with 3 gives false;
        // the flag goes to notifyNewData.
        val sizeChanged = this.availableResolvers.size != availableResolvers.size
        this.availableResolvers = availableResolvers
        notifyNewData(sizeChanged)
    }
}
