/*
 * Shows a list of AdditionalInfo items in a RecyclerView, with each row inflated from
 * ItemAdditionalInfoBinding and filled through data binding. The list comes in through the
 * UpdatableAdapter constructor and is read back as dataset, and every bind reports the item's key
 * to the BindItemCallback.
 */
package com.callador.momentum.intervention.detail.additional_info.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.callador.momentum.databinding.ItemAdditionalInfoBinding
import com.callador.momentum.generic.custom_views.adapter.UpdatableAdapter
import com.callador.momentum.intervention.detail.additional_info.BindItemCallback
import com.callador.momentum.intervention.detail.additional_info.display_model.AdditionalInfo

class InterventionDetailAdditionalInfoAdapter(
    additionalInfoList: List<AdditionalInfo>?,
    private val callback: BindItemCallback
) : UpdatableAdapter<InterventionDetailAdditionalInfoAdapter.ViewHolder, List<AdditionalInfo>>(additionalInfoList) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemAdditionalInfoBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // A null dataset or a null entry at this position leaves the row unbound and skips the
        // callback.
        dataset?.get(position)?.let { additionalInfo ->
            holder.bind(additionalInfo)
            callback.itemShowed(additionalInfo.key)
        }
    }

    inner class ViewHolder(private val binding: ItemAdditionalInfoBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(additionalInfo: AdditionalInfo) {
            binding.additionalInfo = additionalInfo
            // Applies the new item at once rather than on the next frame, so a recycled row does
            // not briefly show the previous values.
            binding.executePendingBindings()
        }
    }

}
