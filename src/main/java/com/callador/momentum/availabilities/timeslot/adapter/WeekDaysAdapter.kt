/*
 * Shows week-day buttons in a RecyclerView from a fixed list, passing each layout its day model
 * and one read-only flag shared by all rows. A tapped button reports its day name through
 * onWeekDayClick, which the owner can set at any time.
 */
package com.callador.momentum.availabilities.timeslot.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.callador.momentum.availabilities.timeslot.display_model.WeekDayDisplayModel
import com.callador.momentum.databinding.ItemWeekdayBinding

class WeekDaysAdapter(
    private val weekDays: List<WeekDayDisplayModel>,
    private val isReadOnly: Boolean
) : RecyclerView.Adapter<WeekDaysAdapter.ViewHolder>() {

    /**
     * Read when a button is tapped, so setting it after the adapter is attached still works; while
     * it is null, taps do nothing.
     */
    var onWeekDayClick: ((String) -> Unit)? = null

    override fun getItemCount(): Int = weekDays.count()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ItemWeekdayBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(weekDays[position])
    }

    inner class ViewHolder(private val binding: ItemWeekdayBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(weekDay: WeekDayDisplayModel) {
            binding.weekDay = weekDay
            binding.isReadOnly = isReadOnly

            binding.executePendingBindings()

            // Replaced on every bind, so a recycled button reports the day it now shows.
            binding.btnWeekDay.setOnClickListener {
                onWeekDayClick?.invoke(weekDay.name)
            }
        }
    }
}
