/*
 * Shows a list of groups in a RecyclerView and sends taps back to the host through three optional
 * callbacks. Each row is inflated from ItemGroupBinding and bound to its Group and the
 * canAccessAreas flag. Row taps go to onGroupClick when the group has children. Otherwise they go
 * to onLeafGroupClick, but only when canAccessAreas is true and the group is selected. Checkbox
 * taps report the group and the checkbox's new checked state. Handlers look up the group by
 * adapter position at click time, so after update they act on the new list.
 */
package com.callador.momentum.engagement_management.groups.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ch.callador.core.engagement_management.groups.model.Group

import com.callador.momentum.databinding.ItemGroupBinding
import com.callador.momentum.generic.extensions.notifyNewData

class GroupsAdapter(private var groups: List<Group>,
                    private val canAccessAreas: Boolean) : RecyclerView.Adapter<GroupsAdapter.ViewHolder>() {

    var onLeafGroupClick: ((Group) -> Unit)? = null
    var onGroupClick: ((Group) -> Unit)? = null
    var onGroupCheckboxClick: ((Group, Boolean) -> Unit)? = null

    inner class ViewHolder(private val binding: ItemGroupBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(group: Group) {
            binding.group = group
            binding.canAccessAreas = canAccessAreas
            binding.executePendingBindings()
            itemView.setOnClickListener {
                val position = adapterPosition
                // A holder whose item has been removed or is mid-layout has no position, and
                // indexing groups with it would throw.
                if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                val currentGroup = groups[position]
                if(currentGroup.hasChildren()){
                    onGroupClick?.invoke(currentGroup)
                }
                else if(canAccessAreas && currentGroup.isSelected){
                    onLeafGroupClick?.invoke(currentGroup)
                }
            }
            binding.checkbox.setOnClickListener{
                val position = adapterPosition
                if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                onGroupCheckboxClick?.invoke(groups[position], binding.checkbox.isChecked)
            }
            // Uses the same rule as the row click listener, so rows whose taps would do nothing
            // are not marked clickable.
            itemView.isClickable = isClickable(adapterPosition)
        }

    }

    private fun isClickable(position : Int) : Boolean = groups[position].hasChildren() || (canAccessAreas && groups[position].isSelected)

    override fun getItemCount(): Int = groups.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GroupsAdapter.ViewHolder {
        val binding = ItemGroupBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: GroupsAdapter.ViewHolder, position: Int) {
        holder.bind(groups[position])
    }

    fun update(groups: List<Group>) {
        // Only a change in count is flagged; a list of the same length with different groups
        // passes false to notifyNewData.
        val isDataSetChanged = this.groups.size != groups.size
        this.groups = groups
        notifyNewData(isDataSetChanged)
    }

}
