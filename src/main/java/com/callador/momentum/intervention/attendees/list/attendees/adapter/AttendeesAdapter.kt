/*
 * Lists attendees in a single row layout, binding each model together with two adapter-wide flags.
 * Each row forwards taps to optional callbacks for opening details, checking or unchecking, and
 * calling a phone number. Each callback reads the model at the row's current position. update
 * replaces the list and reports whether its size changed.
 */
package com.callador.momentum.intervention.attendees.list.attendees.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ch.callador.core.intervention.attendees.display_model.AttendeeDisplayModel

import com.callador.momentum.databinding.ItemAttendeeBinding
import com.callador.momentum.generic.extensions.notifyNewData

/**
 * Both flags are fixed at construction and copied into every row that gets bound.
 */
class AttendeesAdapter(
    private var attendees: List<AttendeeDisplayModel>,
    private val enableActionsOnRescuers: Boolean,
    private val canOpenAttendeeDetail: Boolean
) : RecyclerView.Adapter<AttendeesAdapter.ViewHolder>() {

    var onCallPhoneNumber: ((String) -> Unit)? = null
    var onAttendeeChecked: ((AttendeeDisplayModel) -> Unit)? = null
    var onAttendeeUnchecked: ((AttendeeDisplayModel) -> Unit)? = null
    var onAttendeePressed: ((AttendeeDisplayModel) -> Unit)? = null

    override fun getItemCount(): Int = attendees.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        LayoutInflater.from(parent.context).run {
            ViewHolder(ItemAttendeeBinding.inflate(this, parent, false))
        }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(attendees[position])
    }

    inner class ViewHolder(
        private val binding: ItemAttendeeBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(attendee: AttendeeDisplayModel) {
            binding.attendee = attendee
            binding.enableActionsOnRescuers = enableActionsOnRescuers
            binding.canOpenAttendeeDetail = canOpenAttendeeDetail

            // Flushes the bindings at once so the row shows the new model before it is drawn or
            // reused.
            binding.executePendingBindings()
            itemView.setOnClickListener {
                // Row taps are ignored unless canOpenAttendeeDetail was set at construction.
                if (canOpenAttendeeDetail) {
                    val model = attendees.getOrNull(bindingAdapterPosition) ?: return@setOnClickListener
                    onAttendeePressed?.invoke(model)
                }
            }
            binding.checkbox.setOnClickListener {
                // isChecked already holds the toggled state when this listener runs, so a box that
                // has just been checked reports onAttendeeChecked and an unchecked one reports
                // onAttendeeUnchecked.
                if (binding.checkbox.isChecked) {
                    attendees.getOrNull(bindingAdapterPosition)?.let { onAttendeeChecked?.invoke(it) }
                } else {
                    attendees.getOrNull(bindingAdapterPosition)?.let { onAttendeeUnchecked?.invoke(it) }
                }
            }
            binding.btnPhone.setOnClickListener {
                // Nothing is sent when the position is gone or the attendee has no phone.
                attendees.getOrNull(bindingAdapterPosition)?.phone?.let { onCallPhoneNumber?.invoke(it) }
            }
        }
    }

    fun update(attendees: List<AttendeeDisplayModel>) {
        // The size change is computed before the swap; for example, going from 5 to 2 attendees
        // gives true.
        val hasChangeLayout = this.attendees.size != attendees.size
        this.attendees = attendees
        notifyNewData(hasChangeLayout)
    }


}
