/*
 * Shows a fixed list of day-and-hours recap rows in a RecyclerView, one row per list entry. Each
 * row's layout is inflated through data binding and filled by assigning that row's model to the
 * layout variable.
 */
package com.callador.momentum.availabilities.timeslot.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.callador.momentum.availabilities.timeslot.display_model.TimeSlotRecapDisplayModel
import com.callador.momentum.databinding.ItemTimeslotRecapBinding

class TimeSlotRecapAdapter(
    private val recap: List<TimeSlotRecapDisplayModel>
) :
    RecyclerView.Adapter<TimeSlotRecapAdapter.ViewHolder>() {

    override fun getItemCount(): Int {
        return recap.size
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val binding =
            ItemTimeslotRecapBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(recap[position])
    }

    /**
     * Keeps the inflated binding, so rebinding a recycled row only swaps the model.
     */
    inner class ViewHolder(
        private val binding: ItemTimeslotRecapBinding
    ) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(recap: TimeSlotRecapDisplayModel) {
            binding.timeSlotRecap = recap
            // Applies the new model right away, so a recycled row never shows the previous entry's
            // values.
            binding.executePendingBindings()
        }
    }
}
