/*
 * Shows a list of groups in a RecyclerView, binding each row's group and the `canAccessAreas` flag
 * through data binding and passing taps to callbacks the owner assigns. A row tap goes to
 * `onGroupClick` when the group has children. Otherwise it goes to `onLeafGroupClick` when areas
 * are accessible and the group is selected. The checkbox reports its new checked state. `update`
 * swaps the list and tells `notifyNewData` whether the size changed.
 */
package com.callador.momentum.groups

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ch.callador.core.groups.model.Group

import com.callador.momentum.databinding.ItemGroupBinding
import com.callador.momentum.generic.extensions.notifyNewData

class GroupsAdapter(
    private var groups: List<Group>,
    private val canAccessAreas: Boolean
) : RecyclerView.Adapter<GroupsAdapter.ViewHolder>() {

    var onGroupClick: ((Group) -> Unit)? = null
    var onLeafGroupClick: ((Group) -> Unit)? = null
    var onGroupCheckboxClick: ((Group, Boolean) -> Unit)? = null

    override fun getItemCount(): Int = groups.size

    inner class ViewHolder(val binding: ItemGroupBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(group: Group) {
            binding.group = group
            binding.canAccessAreas = canAccessAreas
            binding.executePendingBindings()

            itemView.setOnClickListener {
                // The group is looked up by the holder's current position when the tap happens,
                // not captured at bind time.
                val item = groups[adapterPosition]
                when {
                    item.hasChildren() -> onGroupClick?.invoke(item)
                    // When neither case matches, the tap does nothing, which is the same condition
                    // `isClickable` uses.
                    canAccessAreas && item.isSelected() -> onLeafGroupClick?.invoke(item)
                }
            }

            binding.checkbox.setOnClickListener {
                onGroupCheckboxClick?.invoke(groups[adapterPosition], binding.checkbox.isChecked)
            }

            itemView.isClickable = isClickable(adapterPosition)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GroupsAdapter.ViewHolder =
        ItemGroupBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        ).let { ViewHolder(it) }

    override fun onBindViewHolder(holder: GroupsAdapter.ViewHolder, position: Int) =
        holder.bind(groups[position])

    private fun isClickable(position: Int) =
        groups[position].hasChildren()
                || (canAccessAreas && groups[position].isSelected())

    fun update(groups: List<Group>) {
        // Must be computed before the assignment below. For example, replacing 5 groups with 6
        // gives true, and replacing 5 with 5 gives false.
        val needsToInsertOrRemoveAnItem = this.groups.size != groups.size
        this.groups = groups
        notifyNewData(needsToInsertOrRemoveAnItem)
    }
}
