/*
 * Shows intervention creation areas in a RecyclerView, inflating one data-bound row per item and
 * binding the display model at that position. A tap on a row passes that row's display model to
 * the optional onClick callback. If no callback is set, the tap does nothing.
 */
package com.callador.momentum.intervention.creation.areas.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.callador.momentum.databinding.ItemInterventionCreationAreaBinding
import com.callador.momentum.generic.custom_views.adapter.UpdatableAdapter
import com.callador.momentum.intervention.creation.areas.display_model.InterventionCreationAreaDisplayModel

class InterventionCreationAreasAdapter(
    areas: List<InterventionCreationAreaDisplayModel>? = null
) : UpdatableAdapter<InterventionCreationAreasAdapter.ViewHolder, List<InterventionCreationAreaDisplayModel>>(areas) {

    /**
     * Read when the row is tapped, not when it is bound, so a callback assigned after binding
     * still receives taps.
     */
    var onClick: ((displayModel: InterventionCreationAreaDisplayModel) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        ItemInterventionCreationAreaBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // If dataset is null the holder is left unbound.
        dataset?.let {
            holder.bind(
                it[position]
            )
        }
    }

    inner class ViewHolder(private val binding: ItemInterventionCreationAreaBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(area: InterventionCreationAreaDisplayModel) {
            binding.area = area
            // Applies the binding now rather than on the next frame, so a recycled row shows its
            // new area at once.
            binding.executePendingBindings()

            with(itemView) {
                setOnClickListener {
                    this@InterventionCreationAreasAdapter.onClick?.invoke(area)
                }
            }
        }
    }
}
