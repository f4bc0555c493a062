/*
 * Lists POI markers in a RecyclerView, binding each row to one PoiMarkerDisplayModel from the
 * dataset held by UpdatableAdapter. Tapping a row reports its marker through onMarkerPressed. The
 * row's copy button opens a dialog with the marker's latitude and longitude.
 */
package com.callador.momentum.intervention.markers.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ch.callador.lib_maps.display_model.PoiMarkerDisplayModel

import com.callador.momentum.databinding.ItemMarkerBinding
import com.callador.momentum.generic.custom_views.adapter.UpdatableAdapter
import com.callador.momentum.generic.dialogs.CopyCoordinatesAlertDialog

class MarkersAdapter(
    markers: List<PoiMarkerDisplayModel>? = null
) : UpdatableAdapter<MarkersAdapter.ViewHolder, List<PoiMarkerDisplayModel>>(markers) {

    /**
     * The owner sets this after construction. Rows read it at click time, so a later assignment
     * still takes effect, and while it is null, taps do nothing.
     */
    var onMarkerPressed: ((PoiMarkerDisplayModel) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemMarkerBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Rows stay unbound while dataset is null.
        dataset?.get(position)?.let {
            holder.bind(it)
        }
    }

    inner class ViewHolder(private val binding: ItemMarkerBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(marker: PoiMarkerDisplayModel) {
            binding.marker = marker
            binding.executePendingBindings()

            binding.btnCopy.setOnClickListener {
                CopyCoordinatesAlertDialog.show(
                    context = binding.root.context,
                    latitude = marker.coordinates.latitude,
                    longitude = marker.coordinates.longitude
                )
            }

            itemView.setOnClickListener {
                onMarkerPressed?.invoke(marker)
            }
        }
    }
}
