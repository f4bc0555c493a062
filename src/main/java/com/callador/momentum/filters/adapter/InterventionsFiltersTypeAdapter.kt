/*
 * Builds a two-level list in which each FilterTypeDisplayModel row shows its name and hosts a
 * nested RecyclerView of its filters, driven by InterventionsFiltersAdapter. Switch events from
 * the nested adapter are paired with the owning filter type and forwarded to a Callback. The
 * Callback is held only through a WeakReference, so this adapter does not keep the listener alive,
 * and once it is collected, events are dropped.
 */
package com.callador.momentum.filters.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ch.callador.core.intervention.filters.display_model.FilterDisplayModel
import ch.callador.core.intervention.filters.display_model.FilterTypeDisplayModel
import com.callador.momentum.R
import com.callador.momentum.databinding.ItemInterventionsFiltersTypeBinding
import com.callador.momentum.generic.extensions.byResourceName
import java.lang.ref.WeakReference

class InterventionsFiltersTypeAdapter(private val filterTypes: List<FilterTypeDisplayModel>, private val callback: WeakReference<Callback>) :
    RecyclerView.Adapter<InterventionsFiltersTypeAdapter.ViewHolder>() {

    override fun getItemCount(): Int {
        return filterTypes.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemInterventionsFiltersTypeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding.root)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The name is a resource name, turned into display text through byResourceName with the
        // row's context.
        holder.txtName.text = filterTypes[position].name.byResourceName(holder.txtName.context)

        // A new child adapter is created on every bind, so each rebind replaces the nested list's
        // adapter and its listeners.
        val adapter = InterventionsFiltersAdapter(filterTypes[position].filters)
        adapter.onEnableFilter = {
            callback.get()?.onFilterEnabled(filterTypes[position], it)
        }
        adapter.onDisableFilter = {
            callback.get()?.onFilterDisabled(filterTypes[position], it)
        }

        holder.recyclerView.adapter = adapter
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val txtName: TextView = view.findViewById(R.id.txtName)
        val recyclerView: RecyclerView = view.findViewById(R.id.recyclerView)
    }

    interface Callback {
        fun onFilterEnabled(filterType: FilterTypeDisplayModel, filter: FilterDisplayModel)
        fun onFilterDisabled(filterType: FilterTypeDisplayModel, filter: FilterDisplayModel)
    }
}
