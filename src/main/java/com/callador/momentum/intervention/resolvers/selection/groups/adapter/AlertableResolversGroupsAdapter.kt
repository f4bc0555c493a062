/*
 * Shows resolver groups in a RecyclerView, one data-bound row per group, and passes row clicks and
 * checkbox changes to optional callbacks set by the owner. update swaps in a new list. Click
 * handlers look the group up by the holder's adapter position at click time, so they act on the
 * current list rather than on the group that was bound.
 */
package com.callador.momentum.intervention.resolvers.selection.groups.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.callador.momentum.databinding.ItemTeamAssemblyGroupBinding
import com.callador.momentum.generic.extensions.notifyNewData
import com.callador.momentum.intervention.resolvers.selection.groups.display_model.AlertableResolversGroupDisplayModel

/**
 * Adapter for the [AlertableResolversGroupDisplayModel]
 */
internal class AlertableResolversGroupsAdapter(
    private var groups: List<AlertableResolversGroupDisplayModel>,
) : RecyclerView.Adapter<AlertableResolversGroupsAdapter.ViewHolder>() {
    /**
     * Click event listeners
     */
    var onGroupClick: ((AlertableResolversGroupDisplayModel) -> Unit)? = null // Click on the group
    /**
     * While a callback is null, that interaction is silently ignored.
     */
    var onGroupSelected: ((AlertableResolversGroupDisplayModel) -> Unit)? =
        null // Select a group checkbox
    var onGroupDeselected: ((AlertableResolversGroupDisplayModel) -> Unit)? =
        null // Deselect a group

    override fun getItemCount(): Int {
        return groups.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemTeamAssemblyGroupBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val topic = groups[position]
        holder.bind(topic)
    }

    fun update(groups: List<AlertableResolversGroupDisplayModel>) {
        // Sizes are compared before the field is overwritten, and the flag is handed to
        // notifyNewData.
        val sizeChanged = this.groups.size != groups.size
        this.groups = groups
        notifyNewData(sizeChanged)
    }

    inner class ViewHolder(private val binding: ItemTeamAssemblyGroupBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(group: AlertableResolversGroupDisplayModel) {
            binding.group = group
            binding.executePendingBindings()
            // Bind group click
            itemView.setOnClickListener {
                // getOrNull yields null for NO_POSITION (-1) or for a stale index past the end,
                // and then no callback runs.
                groups.getOrNull(bindingAdapterPosition)?.let { onGroupClick?.invoke(it) }
            }
            // Bind checkbox on click
            binding.checkbox.setOnClickListener {
                // isChecked is read after the click has toggled it, so true means the user has
                // just ticked the box.
                if (binding.checkbox.isChecked) {
                    groups.getOrNull(bindingAdapterPosition)?.let { onGroupSelected?.invoke(it) }
                } else if (!binding.checkbox.isChecked) {
                    groups.getOrNull(bindingAdapterPosition)?.let { onGroupDeselected?.invoke(it) }
                }
            }

        }
    }

}
