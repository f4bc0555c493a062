/*
 * Shows a list of Group items as data-bound RecyclerView rows and reports two kinds of taps
 * through optional callbacks. A row tap reaches onGroupClick only when the group has children. A
 * checkbox tap sends the bound group and the checkbox's current checked state to
 * onGroupCheckboxClick. Both callbacks are read when the tap happens, so assigning them after rows
 * are bound still works.
 */
package com.callador.momentum.availabilities.groups.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ch.callador.core.availabilities.groups.model.Group

import com.callador.momentum.databinding.ItemGroupBinding
import com.callador.momentum.generic.custom_views.adapter.UpdatableAdapter

class GroupsAdapter(groups: List<Group>? = null) : UpdatableAdapter<GroupsAdapter.ViewHolder, List<Group>>(groups) {

    var onGroupClick: ((Group) -> Unit)? = null
    var onGroupCheckboxClick: ((Group, Boolean) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemBinding = ItemGroupBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // When the dataset is null or has no item at this position, the holder is left as it was.
        dataset?.get(position)?.let { holder.bind(it) }
    }

    inner class ViewHolder(private val binding: ItemGroupBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(group: Group) {
            binding.group = group
            binding.executePendingBindings()

            itemView.setOnClickListener {
                dataset?.let {
                    // The group is looked up by the holder's current position instead of the one
                    // captured in bind. getOrNull turns an out-of-range position, such as -1 while
                    // the item is being removed, into null, so the tap is ignored.
                    val groupClicked = it.getOrNull(bindingAdapterPosition)
                    if (groupClicked?.hasChildren() == true) {
                        onGroupClick?.invoke(groupClicked)
                    }
                }
            }

            binding.checkbox.setOnClickListener {
                onGroupCheckboxClick?.invoke(group, binding.checkbox.isChecked)
            }

            // A row for a group without children is not clickable.
            itemView.isClickable = group.hasChildren()
        }
    }
}
