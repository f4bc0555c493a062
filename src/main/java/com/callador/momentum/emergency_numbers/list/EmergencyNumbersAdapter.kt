/*
 * Lists emergency numbers with data binding, one row per number, and forwards taps to an optional
 * callback. The callback receives the phone number of the tapped row.
 */
package com.callador.momentum.emergency_numbers.list

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ch.callador.core.emergency_numbers.model.EmergencyNumber

import com.callador.momentum.databinding.ItemEmergencyNumberBinding

class EmergencyNumbersAdapter(
    private val emergencyNumbers: List<EmergencyNumber>
) : RecyclerView.Adapter<EmergencyNumbersAdapter.ViewHolder>() {

    /**
     * While this is null, taps on rows do nothing.
     */
    var onPhoneNumberClick: ((String) -> Unit)? = null

    override fun getItemCount() = emergencyNumbers.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemEmergencyNumberBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val emergencyNumber = emergencyNumbers[position]
        holder.bind(emergencyNumber)
    }

    inner class ViewHolder(private val binding: ItemEmergencyNumberBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(emergencyNumber: EmergencyNumber) {
            binding.emergencyNumber = emergencyNumber
            // Applies the binding values right away, so the row shows the new number before it is
            // laid out or reused.
            binding.executePendingBindings()

            itemView.setOnClickListener {
                // The item is looked up by the holder's current position when the tap happens, not
                // when the row was bound.
                onPhoneNumberClick?.invoke(emergencyNumbers[bindingAdapterPosition].phoneNumber)
            }
        }
    }
}
