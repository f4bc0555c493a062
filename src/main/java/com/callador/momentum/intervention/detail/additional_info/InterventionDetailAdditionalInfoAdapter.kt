/*
 * RecyclerView adapter that shows an optional list of additional-info items through data binding.
 * Each time a row is bound, it reports that item's key to the supplied callback.
 */
package com.callador.momentum.intervention.detail.additional_info

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ch.callador.core.intervention.detail.display_model.AdditionalInfo
import com.callador.momentum.databinding.ItemAdditionalInfoBinding

/**
 * A null list is allowed and shows no rows; callback receives the key of each bound item.
 */
class InterventionDetailAdditionalInfoAdapter(private val additionalInfo: List<AdditionalInfo>?,
                                              private val callback : BindItemCallback
) : RecyclerView.Adapter<InterventionDetailAdditionalInfoAdapter.ViewHolder>() {

    inner class ViewHolder(private val binding: ItemAdditionalInfoBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(additionalInfo: AdditionalInfo) {
            binding.additionalInfo = additionalInfo
            binding.executePendingBindings()
        }
    }

    override fun getItemCount(): Int {
        // With a null list this returns 0, so onBindViewHolder, which unwraps the list with !!, is
        // only reached when it is non-null.
        return additionalInfo?.size ?: 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemAdditionalInfoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(additionalInfo!![position])
        // Called on every bind, so a key is reported again each time its row is rebound, for
        // example after scrolling back.
        callback.itemShowed(additionalInfo[position].key)
    }


}
