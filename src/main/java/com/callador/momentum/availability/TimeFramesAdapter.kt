/*
 * Shows a mutable list of TimeFrame items in a RecyclerView, formats each one as a date range, and
 * lets rows be removed by swiping. The list is shared state: update replaces it, binding reads it
 * by position, and onItemSwiped removes from it, reports the removed item through
 * onTimeFrameSwiped, and then notifies the view.
 */
package com.callador.momentum.availability

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ch.callador.core.availability.model.TimeFrame
import com.callador.momentum.R
import com.callador.momentum.databinding.ItemTimeFrameBinding
import com.callador.momentum.generic.custom_views.swipe_delete.DeletableAdapter
import com.callador.momentum.generic.extensions.notifyNewData
import java.text.DateFormat

class TimeFramesAdapter(private var timeFrames: MutableList<TimeFrame>, private val timeFrameFormat: DateFormat) : RecyclerView.Adapter<TimeFramesAdapter.ViewHolder>(), DeletableAdapter {
    override val foregroundViewId: Int
        get() = R.id.foregroundView

    /**
     * Only positions inside the current list can be swiped away. With 3 time frames, positions 0
     * to 2 return true and position 3 or above returns false.
     */
    override fun isDeletable(position: Int): Boolean {
        return position < timeFrames.size
    }

    fun update(timeFrames: MutableList<TimeFrame>) {
        // The flag is true only when the item count changes. Going from 2 to 3 frames gives true,
        // while replacing 2 frames with 2 others gives false.
        val notAnimateChange = this.timeFrames.size != timeFrames.size
        this.timeFrames = timeFrames
        notifyNewData(notAnimateChange)
    }

    override fun getItemCount(): Int {
        return timeFrames.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemTimeFrameBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(timeFrames[position], timeFrameFormat)
    }

    var onTimeFrameSwiped: ((timeFrame: TimeFrame) -> Unit)? = null

    override fun onItemSwiped(position: Int) {
        // The item leaves the backing list before notifyItemRemoved, so getItemCount already
        // matches the removed row. removeAt throws for a position outside the list.
        val deletedItem = timeFrames.removeAt(position)
        onTimeFrameSwiped?.invoke(deletedItem)
        notifyItemRemoved(position)
    }

    inner class ViewHolder(private val binding: ItemTimeFrameBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(timeFrame: TimeFrame, dateFormat: DateFormat) {
            val fromDateString = dateFormat.format(timeFrame.from)
            val toDateString = dateFormat.format(timeFrame.to)
            // When both ends format to the same text, such as a frame that starts and ends on one
            // day under a format that shows only the date, a single string is shown instead of an
            // arrow range.
            binding.timeFrame = if (fromDateString != toDateString) {
                "$fromDateString \u2192 $toDateString"
            } else {
                "$fromDateString"
            }
            binding.executePendingBindings()
        }
    }
}
