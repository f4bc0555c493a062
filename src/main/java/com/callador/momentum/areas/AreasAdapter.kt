/*
 * Shows Area items in a RecyclerView through data-bound rows and reports clicks through two
 * optional callbacks. Row clicks reach onAreaClick only for areas with children. update swaps the
 * list and tells notifyNewData whether the item count changed.
 */
package com.callador.momentum.areas

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ch.callador.core.areas.model.Area

import com.callador.momentum.databinding.ItemAreaBinding
import com.callador.momentum.generic.extensions.notifyNewData

class AreasAdapter(
	private var areas: List<Area>
) : RecyclerView.Adapter<AreasAdapter.ViewHolder>() {

	/**
	 * When a callback is left null, the matching clicks do nothing.
	 */
	var onAreaClick: ((area: Area) -> Unit)? = null
	var onAreaCheckboxClick: ((area: Area, checkedState: Boolean) -> Unit)? = null

	override fun getItemCount(): Int {
		return areas.size
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
		return ViewHolder(ItemAreaBinding.inflate(LayoutInflater.from(parent.context), parent, false))
	}

	override fun onBindViewHolder(holder: ViewHolder, position: Int) {
		holder.bind(areas[position])
	}

	fun update(areas: List<Area>) {
		val areasChanges = this.areas.size != areas.size
		this.areas = areas

		notifyNewData(areasChanges)
	}

	inner class ViewHolder(
		private val binding: ItemAreaBinding
	) : RecyclerView.ViewHolder(binding.root) {

		fun bind(area: Area) {
			binding.area = area
			binding.executePendingBindings()

			itemView.setOnClickListener {
				// Reads the list at click time by the current position, not the area captured at
				// bind.
				val area = areas[adapterPosition]

				if (area.hasChildren()) {
					onAreaClick?.invoke(area)
				}
			}

			binding.checkbox.setOnClickListener {
				// Passes the checkbox's checked state as read when the click listener runs.
				onAreaCheckboxClick?.invoke(areas[adapterPosition], binding.checkbox.isChecked)
			}

			// Rows without children are not clickable, which matches the check in the click
			// listener.
			itemView.isClickable = areas[adapterPosition].hasChildren()
		}
	}
}
