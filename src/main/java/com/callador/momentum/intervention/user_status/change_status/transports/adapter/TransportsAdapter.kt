/*
 * Lists transport types as rows and reports a tapped row's type through onTransportSelected. The
 * enabled flag and the selected type are shared by every row. Each update method stores its value
 * and rebinds all rows, and bind reads both when a row is drawn. Clicking does not mark a row
 * itself: a row shows as selected only after updateSelectedTransportType is called with its type.
 */
package com.callador.momentum.intervention.user_status.change_status.transports.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ch.callador.core.intervention.transports.enums.TransportType

import com.callador.momentum.databinding.ItemTransportBinding
import com.callador.momentum.intervention.user_status.change_status.transports.display_model.TransportDisplayModel

class TransportsAdapter(private val transports: List<TransportDisplayModel>) :
    RecyclerView.Adapter<TransportsAdapter.ViewHolder>() {

    var onTransportSelected: ((transport: TransportType) -> Unit)? = null
    private var selectionEnabled = false
    private var selectedTransportType: TransportType? = null

    override fun getItemCount(): Int = transports.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemTransportBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(transports[position])
    }

    fun updateSelectableState(selectable: Boolean) {
        selectionEnabled = selectable
        notifyDataSetChanged()
    }

    fun updateSelectedTransportType(transportType: TransportType?) {
        selectedTransportType = transportType
        notifyDataSetChanged()
    }

    inner class ViewHolder(
        private val binding: ItemTransportBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(transport: TransportDisplayModel) {
            with(binding) {
                this.transport = transport
                this.enabled = selectionEnabled
                // A null selection marks no row; otherwise the row whose type matches is selected.
                this.selected = selectedTransportType == transport.type
                executePendingBindings()
            }

            itemView.setOnClickListener {
                // The position is read at click time because the holder may have been rebound
                // since. NO_POSITION means the row is no longer bound to an item.
                val position = bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    onTransportSelected?.invoke(transports[position].type)
                }
            }

            // Must follow setOnClickListener, which makes the view clickable, so that rows ignore
            // taps while selection is disabled.
            itemView.isClickable = selectionEnabled

        }

    }

}
