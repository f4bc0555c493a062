/*
 * RecyclerView adapter that renders resolver display models through data binding and reports row
 * actions through three optional callbacks. The host sets the callbacks and calls update with each
 * new list. getAllResolversIds reads the same list, so the ids match what is displayed. Click
 * listeners look up the row by its adapter position at click time instead of capturing the bound
 * item.
 */
package com.callador.momentum.intervention.resolvers.selection.list.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.callador.momentum.databinding.ItemTeamAssemblyResolverBinding
import com.callador.momentum.generic.extensions.notifyNewData
import com.callador.momentum.intervention.resolvers.selection.list.display_model.AlertableResolverDisplayModel

class AlertableResolversAdapter (
    private var resolvers: List<AlertableResolverDisplayModel>
) : RecyclerView.Adapter<AlertableResolversAdapter.ViewHolder>() {

    var onResolverSelected: ((AlertableResolverDisplayModel) -> Unit)? = null
    var onResolverDeselected: ((AlertableResolverDisplayModel) -> Unit)? = null
    var onCallPhoneNumber: ((String) -> Unit)? = null

    override fun getItemCount() = resolvers.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemTeamAssemblyResolverBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(resolver = resolvers[position])
    }

    inner class ViewHolder(private val binding: ItemTeamAssemblyResolverBinding)
        : RecyclerView.ViewHolder(binding.root) {

        fun bind(resolver: AlertableResolverDisplayModel) {
            binding.resolver = resolver

            // The bindings are applied right away, so a recycled row shows the new resolver at
            // once instead of on the next frame.
            binding.executePendingBindings()

            binding.checkbox.setOnClickListener {
                if(binding.checkbox.isChecked) {
                    // getOrNull returns null for NO_POSITION (-1) or for a position past a list
                    // that shrank after binding, and the click is then dropped.
                    resolvers.getOrNull(bindingAdapterPosition)?.let { onResolverSelected?.invoke(it) }
                } else {
                    resolvers.getOrNull(bindingAdapterPosition)?.let { onResolverDeselected?.invoke(it) }
                }
            }
            binding.btnPhone.setOnClickListener {
                // A resolver without a phone number triggers no call.
                resolvers.getOrNull(bindingAdapterPosition)?.phone?.let { onCallPhoneNumber?.invoke(it) }
            }
        }
    }

    fun update(resolvers: List<AlertableResolverDisplayModel>) {
        // Only a change in length asks notifyNewData to redraw cells. For example, going from 5 to
        // 6 items passes true, and going from 5 to 5 passes false.
        val hasListChangedLength = this.resolvers.size != resolvers.size

        this.resolvers = resolvers
        notifyNewData(redrawCells = hasListChangedLength)
    }

    fun getAllResolversIds(): List<Int> = resolvers.map { resolver -> resolver.id }
}
