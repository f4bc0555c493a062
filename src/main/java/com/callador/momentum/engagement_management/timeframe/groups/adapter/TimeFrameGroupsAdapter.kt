/*
 * Shows a fixed list of groups as data-bound rows in a RecyclerView. Each row tap goes to one of
 * two optional callbacks, chosen by whether the tapped group is selectable. If the matching
 * callback is unset, the tap does nothing.
 */
package com.callador.momentum.engagement_management.timeframe.groups.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ch.callador.core.engagement_management.groups.model.Group

import com.callador.momentum.databinding.ItemTimeframeGroupBinding

class TimeFrameGroupsAdapter(private var groups:List<Group>) : RecyclerView.Adapter<TimeFrameGroupsAdapter.ViewHolder>() {

    var onSelectableGroupClick: ((group: Group) -> Unit)? = null
    var onNotSelectableGroupClick: ((group: Group) -> Unit)? = null

    override fun getItemCount(): Int = groups.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemTimeframeGroupBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(groups[position])
    }


    inner class ViewHolder(private val binding: ItemTimeframeGroupBinding):RecyclerView.ViewHolder(binding.root){

        fun bind(group: Group){
            binding.group = group
            // Applies the binding right away so the row shows this group's values before it is
            // laid out.
            binding.executePendingBindings()

            itemView.setOnClickListener {
                // Reads the group at click time from the row's current position, not the group
                // passed to bind.
                val item = groups[adapterPosition]

                if(item.isSelectable()){
                    onSelectableGroupClick?.invoke(item)
                }else{
                    onNotSelectableGroupClick?.invoke(item)
                }
            }
        }

    }
}
