/*
 * Shows intervention attendees in a RecyclerView, binding each row to an
 * InterventionAttendeeDisplayModel plus two flags fixed at construction. update replaces the list
 * that bind, onBindViewHolder and getItemCount share. Row taps, checkbox toggles and phone-button
 * presses look the attendee up again at the holder's adapterPosition and hand it to the matching
 * nullable callback, which does nothing while unset.
 */
package com.callador.momentum.intervention.attendees.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ch.callador.core.intervention.attendees.display_model.InterventionAttendeeDisplayModel
import com.callador.momentum.databinding.ItemAttendeeBinding
import com.callador.momentum.generic.extensions.notifyNewData

class InterventionAttendeesAdapter(
    private var attendees: List<InterventionAttendeeDisplayModel>,
    private val enableActionsOnRescuers: Boolean,
    private val canOpenAttendeeDetail: Boolean
) : RecyclerView.Adapter<InterventionAttendeesAdapter.ViewHolder>() {

    // Callbacks
    var onCallPhoneNumber: ((String) -> Unit)? = null
    var onAttendeeChecked: ((InterventionAttendeeDisplayModel) -> Unit)? = null
    var onAttendeeUnchecked: ((InterventionAttendeeDisplayModel) -> Unit)? = null
    var onAttendeePressed: ((InterventionAttendeeDisplayModel) -> Unit)? = null



    /* ---------- */
    /* FUNCTIONS  */
    /* ---------- */

    /**
     * Update the data in the adapter
     */
    fun update(attendees: List<InterventionAttendeeDisplayModel>) {
        // Only a change in item count marks the update as new data for notifyNewData; same-size
        // lists give false.
        val newData = this.attendees.size != attendees.size
        this.attendees = attendees
        notifyNewData(newData)
    }


    /* ---------------- */
    /* VIEW HOLDER      */
    /* ---------------- */

    inner class ViewHolder(
        private val binding: ItemAttendeeBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(attendee: InterventionAttendeeDisplayModel) {

            // Attribute the attendee to the binding
            binding.attendee = attendee
            binding.enableActionsOnRescuers = enableActionsOnRescuers
            binding.canOpenAttendeeDetail = canOpenAttendeeDetail
            binding.executePendingBindings()


            // Listeners

            itemView.setOnClickListener {
                // Taps open the detail only when canOpenAttendeeDetail was set; getOrNull skips
                // the call if adapterPosition is outside the current list, for example NO_POSITION
                // (-1) while a row is being removed.
                if (canOpenAttendeeDetail) {
                    attendees.getOrNull(adapterPosition)?.let { onAttendeePressed?.invoke(it) }
                }
            }

            binding.checkbox.setOnClickListener {
                // isChecked is read after the click has already toggled the box, so a newly ticked
                // box reports checked and an unticked one reports unchecked.
                if (binding.checkbox.isChecked) {
                    attendees.getOrNull(adapterPosition)?.let { onAttendeeChecked?.invoke(it) }
                } else {
                    attendees.getOrNull(adapterPosition)?.let { onAttendeeUnchecked?.invoke(it) }
                }
            }

            binding.btnPhone.setOnClickListener {
                // Attendees with a null phone produce no call.
                attendees.getOrNull(adapterPosition)?.phone?.let {
                    onCallPhoneNumber?.invoke(it)
                }
            }

        }

    }


    /* ---------------- */
    /* ADAPTER SETUP    */
    /* ---------------- */

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemAttendeeBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )

        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(attendees[position])
    }

    override fun getItemCount(): Int = attendees.count()

}
