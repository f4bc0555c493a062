/*
 * Shows filter groups as rows, each with a title and a nested FiltersAdapter listing that group's
 * filters. Toggles in a nested list are forwarded to the owner's Callback together with the group
 * they belong to, so the owner learns both which filter changed and under which type.
 */
package com.callador.momentum.filters.generic.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.callador.momentum.databinding.ItemFiltersTypeBinding
import com.callador.momentum.filters.generic.display_model.FilterDisplayModel
import com.callador.momentum.filters.generic.display_model.FilterTypeDisplayModel
import com.callador.momentum.generic.extensions.byResourceName
import java.lang.ref.WeakReference

class FiltersTypeAdapter(
    private val context: Context,
    private val filterTypes: List<FilterTypeDisplayModel>,
    private val callback: WeakReference<Callback>
) : RecyclerView.Adapter<FiltersTypeAdapter.ViewHolder>() {

    override fun getItemCount(): Int = filterTypes.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ItemFiltersTypeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val title = filterTypes[position].name.byResourceName(context)
        // A fresh nested adapter is built on every bind. Its listeners capture this bind's
        // position and use it to look up the group when a toggle happens.
        val adapter = FiltersAdapter(filterTypes[position].filters)
            .apply {
                onEnableFilter = { filter ->
                    callback.get()?.onFilterEnabled(
                        filterType = filterTypes[position],
                        filter = filter
                    )
                }
                onDisableFilter = { filter ->
                    callback.get()?.onFilterDisabled(
                        filterType = filterTypes[position],
                        filter = filter
                    )
                }
            }

        holder.bind(title, adapter)
    }

    inner class ViewHolder(private val binding: ItemFiltersTypeBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(title: String, adapter: FiltersAdapter) {
            binding.txtName.text = title
            binding.recyclerView.adapter = adapter
        }
    }

    /**
     * Implemented by the owner of the list. Both methods receive the enclosing group and the
     * filter that was toggled.
     */
    interface Callback {
        fun onFilterEnabled(filterType: FilterTypeDisplayModel, filter: FilterDisplayModel)
        fun onFilterDisabled(filterType: FilterTypeDisplayModel, filter: FilterDisplayModel)
    }
}
