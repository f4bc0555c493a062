/*
 * Shows picker rows from a list given at construction, binding each row's display model through
 * data binding and reporting the tapped row's id through onItemSelected, which the owner sets
 * after creating the adapter.
 */
package com.callador.momentum.generic.custom_views.bottom_picker.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.callador.momentum.databinding.ItemBottomPickerBinding
import com.callador.momentum.generic.custom_views.bottom_picker.display_model.BottomPickerItemDisplayModel

class BottomPickerAdapter(private val items: List<BottomPickerItemDisplayModel>) :
    RecyclerView.Adapter<BottomPickerAdapter.ViewHolder>() {

    var onItemSelected: ((id: Int) -> Unit)? = null

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(
            ItemBottomPickerBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position])
    }

    inner class ViewHolder(private val binding: ItemBottomPickerBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(bottomPickerItemDisplayModel: BottomPickerItemDisplayModel) = binding.run {
            item = bottomPickerItemDisplayModel
            // Applies the binding at once, so a recycled row shows the new model before it is
            // drawn, not the previous one.
            executePendingBindings()

            itemView.setOnClickListener {
                // The item is looked up by the holder's position at tap time, not by the model
                // captured at bind time; without a listener the tap does nothing.
                onItemSelected?.invoke(items[bindingAdapterPosition].id)
            }
        }
    }
}
