/*
 * Shows groups of tab enums, one row per map key, and each row hosts a nested RecyclerView fed by
 * its own MoreAdapter. This adapter passes itself as that MoreAdapter's callback. A tap in any
 * group therefore travels from MoreAdapter's holder to onItemPressed here, then on to this
 * adapter's Callback. Group order follows the map's key iteration order.
 */
package com.callador.momentum.bottom_navigation_view.more.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.callador.momentum.bottom_navigation_view.menu.enums.BottomNavigationViewTabEnum
import com.callador.momentum.databinding.ItemMoreGroupBinding

class MoreGroupAdapter(private val context: Context,
                       private val items: Map<Int, List<BottomNavigationViewTabEnum>>,
                       private val callback: Callback) :
        RecyclerView.Adapter<MoreGroupAdapter.ViewHolder>(),
        MoreAdapter.Callback {

    override fun getItemCount() = items.keys.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemMoreGroupBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false)

        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // A fresh MoreAdapter is built on every bind. elementAt maps the position to a key, so
        // keys {3, 7} send position 1 to key 7, and !! holds because that key came from the map
        // itself.
        holder.bind(MoreAdapter(
                context,
                items[items.keys.elementAt(position)]!!,
                this))
    }

    override fun onItemPressed(tabEnum: BottomNavigationViewTabEnum) {
        callback.onItemPressed(tabEnum)
    }

    inner class ViewHolder(
            private val binding: ItemMoreGroupBinding) :
            RecyclerView.ViewHolder(binding.root) {
        fun bind(adapter: MoreAdapter) {
            binding.recyclerView.adapter = adapter
        }
    }

    interface Callback {
        fun onItemPressed(tabEnum: BottomNavigationViewTabEnum)
    }

}
