/*
 * Shows a fixed list of time frame display models in a RecyclerView, one data-bound row each; taps
 * on a row or its delete button are passed out by id through two optional callbacks.
 */
package com.callador.momentum.engagement_management.timeframe.list.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.callador.momentum.databinding.ItemTimeframeBinding
import com.callador.momentum.engagement_management.timeframe.list.display_model.TimeFrameDisplayModel

class TimeFrameAdapter(private val timeFrames: List<TimeFrameDisplayModel>) :
    RecyclerView.Adapter<TimeFrameAdapter.ViewHolder>() {

    /**
     * Read when a tap happens, not when the row is bound, so it may be set after rows are shown;
     * while null, taps do nothing.
     */
    var onTimeFrameClick: ((String) -> Unit)? = null
    var onDeleteClick: ((String) -> Unit)? = null

    override fun getItemCount(): Int {
        return timeFrames.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemTimeframeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(timeFrames[position])
    }

    inner class ViewHolder(private val binding: ItemTimeframeBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(timeFrame: TimeFrameDisplayModel) {
            binding.timeFrame = timeFrame
            // Applies the binding now rather than on the next frame, so a recycled row does not
            // briefly show the previous item's values.
            binding.executePendingBindings()

            itemView.setOnClickListener {
                onTimeFrameClick?.invoke(timeFrame.id)
            }

            binding.btnDelete.setOnClickListener {
                onDeleteClick?.invoke(timeFrame.id)
            }
        }
    }
}
