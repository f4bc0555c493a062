/*
 * Shows a list of week days as data-bound buttons and reports taps through onWeekDayClick. Each
 * bind sets the model, flushes the binding and installs a click listener carrying that day's name.
 */
package com.callador.momentum.engagement_management.timeslot.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.callador.momentum.databinding.ItemWeekdayBinding
import com.callador.momentum.engagement_management.timeslot.display_model.WeekDayDisplayModel

class WeekDaysAdapter(private val weekDays: List<WeekDayDisplayModel>) :
    RecyclerView.Adapter<WeekDaysAdapter.ViewHolder>() {

    /**
     * While null, taps are ignored; the callback receives WeekDayDisplayModel.name, not the short
     * name.
     */
    var onWeekDayClick: ((String) -> Unit)? = null

    override fun getItemCount() = weekDays.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemWeekdayBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(weekDays[position])
    }

    inner class ViewHolder(private val binding: ItemWeekdayBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(weekDay: WeekDayDisplayModel) {
            binding.weekDay = weekDay
            binding.executePendingBindings()

            // Re-set on every bind so a recycled button reports its current day, not the one it
            // showed before.
            binding.btnWeekDay.setOnClickListener {
                onWeekDayClick?.invoke(weekDay.name)
            }
        }
    }
}
