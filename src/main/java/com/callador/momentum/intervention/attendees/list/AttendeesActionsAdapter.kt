/*
 * Shows a list of attendee actions in a RecyclerView, binding each row through data binding to one
 * AttendeesActionDisplayModel. update replaces the list field that bind, onBindViewHolder and
 * getItemCount all read, so the row count and click lookups follow the latest list. A button press
 * is forwarded to onAttendeesActionPressed only when the action at the holder's current position
 * is enabled.
 */
package com.callador.momentum.intervention.attendees.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ch.callador.core.intervention.attendees.display_model.AttendeesActionDisplayModel
import com.callador.momentum.databinding.ItemAttendeesActionBinding
import com.callador.momentum.generic.extensions.notifyNewData

class AttendeesActionsAdapter(
    private var attendeesActions: List<AttendeesActionDisplayModel>
) : RecyclerView.Adapter<AttendeesActionsAdapter.ViewHolder>() {

    // Callbacks
    var onAttendeesActionPressed: ((AttendeesActionDisplayModel) -> Unit)? = null



    /* ---------- */
    /* FUNCTIONS  */
    /* ---------- */

    /**
     * Update the data in the adapter
     */
    fun update(attendeesActions: List<AttendeesActionDisplayModel>) {
        // True only when the item count changes, for example from 3 to 4 items; a same-size
        // replacement passes false to notifyNewData.
        val newData = this.attendeesActions.size != attendeesActions.size
        this.attendeesActions = attendeesActions
        notifyNewData(newData)
    }


    /* ---------------- */
    /* VIEW HOLDER      */
    /* ---------------- */

    inner class ViewHolder(
        private val binding: ItemAttendeesActionBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(attendeesAction: AttendeesActionDisplayModel) {

            // Attribute the attendeesAction to the binding
            binding.attendeesAction = attendeesAction
            binding.executePendingBindings()

            // Listeners
            binding.button.setOnClickListener {
                // The click reads the current list at adapterPosition rather than the item
                // captured at bind time, so a list swapped in by update is the one checked and
                // sent.
                if (attendeesActions[adapterPosition].enabled) {
                    onAttendeesActionPressed?.invoke(attendeesActions[adapterPosition])
                }
            }

        }

    }


    /* ---------------- */
    /* ADAPTER SETUP    */
    /* ---------------- */

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemAttendeesActionBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )

        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(attendeesActions[position])
    }

    override fun getItemCount(): Int = attendeesActions.count()

}
