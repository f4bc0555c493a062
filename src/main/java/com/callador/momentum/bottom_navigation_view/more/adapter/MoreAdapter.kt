/*
 * Shows a flat list of tab enum values as rows. Each row turns its enum into an icon-and-label
 * display model when bound, and a tap reports that enum back through Callback.
 */
package com.callador.momentum.bottom_navigation_view.more.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.callador.momentum.bottom_navigation_view.menu.enums.BottomNavigationViewTabEnum
import com.callador.momentum.bottom_navigation_view.more.converter.toMoreItemDisplayModel
import com.callador.momentum.bottom_navigation_view.more.display_model.MoreItemDisplayModel
import com.callador.momentum.databinding.ItemMoreBinding

class MoreAdapter(private val context: Context,
                  private val items: List<BottomNavigationViewTabEnum>,
                  private val callback: Callback) :
        RecyclerView.Adapter<MoreAdapter.ViewHolder>() {

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemMoreBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The conversion runs on every bind, so the drawable and string are loaded again each time
        // a recycled row is reused.
        holder.bind(items[position].toMoreItemDisplayModel(context))
    }

    inner class ViewHolder(
            private val binding: ItemMoreBinding) :
            RecyclerView.ViewHolder(binding.root) {
        fun bind(moreItemDisplayModel: MoreItemDisplayModel) {
            binding.item = moreItemDisplayModel
            // executePendingBindings applies the new item at once rather than on the next frame,
            // so a reused row does not briefly show its previous item.
            binding.executePendingBindings()
            // The click reads bindingAdapterPosition at tap time instead of capturing the bound
            // position, so it looks up the row's current index in this adapter's own items.
            itemView.setOnClickListener { callback.onItemPressed(items[bindingAdapterPosition]) }
        }
    }

    /**
     * MoreGroupAdapter implements this and forwards each press to its own callback.
     */
    interface Callback {
        fun onItemPressed(tabEnum: BottomNavigationViewTabEnum)
    }

}
