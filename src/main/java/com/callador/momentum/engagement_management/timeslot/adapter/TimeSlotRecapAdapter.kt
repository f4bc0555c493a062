/*
 * Feeds a fixed list of recap rows into a RecyclerView, one data-bound item per entry.
 * onCreateViewHolder inflates the row layout, and onBindViewHolder hands the entry at that
 * position to the holder.
 */
package com.callador.momentum.engagement_management.timeslot.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.callador.momentum.databinding.ItemTimeslotRecapBinding
import com.callador.momentum.engagement_management.timeslot.display_model.TimeSlotRecapDisplayModel

class TimeSlotRecapAdapter(private val recap: List<TimeSlotRecapDisplayModel>) :
    RecyclerView.Adapter<TimeSlotRecapAdapter.ViewHolder>() {

    override fun getItemCount() = recap.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemTimeslotRecapBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(recap[position])
    }

    inner class ViewHolder(private val binding: ItemTimeslotRecapBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(recap: TimeSlotRecapDisplayModel) {
            binding.timeSlotRecap = recap
            // Applies the new model at once, so a recycled row never shows the previous entry's
            // day and hours for a frame.
            binding.executePendingBindings()
        }
    }
}
