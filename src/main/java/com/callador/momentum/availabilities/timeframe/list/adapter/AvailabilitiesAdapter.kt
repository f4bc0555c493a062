/*
 * Shows availabilities in a RecyclerView, with editable entries first and then, only when
 * read-only entries exist, a section title row followed by those read-only entries. The
 * constructor builds the row list once, using a null entry for the title row. getItemViewType
 * turns null into the title type, onCreateViewHolder inflates the matching binding, and
 * onBindViewHolder fills availability rows only. A row click passes the availability id to
 * onAvailabilityClick, which callers set after construction.
 */
package com.callador.momentum.availabilities.timeframe.list.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.callador.momentum.availabilities.timeframe.list.display_model.AvailabilityDisplayModel
import com.callador.momentum.databinding.ItemAvailabilityBinding
import com.callador.momentum.databinding.ItemAvailabilityReadOnlySectionTitleBinding

class AvailabilitiesAdapter(
    availabilities: List<AvailabilityDisplayModel>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val AVAILABILITY_ITEM_TYPE = 1
        private const val READ_ONLY_SECTION_TITLE_TYPE = 2
    }

    /**
     * Read when a click happens, not at bind time, so setting it after rows are bound still works;
     * while it is null, clicks do nothing.
     */
    var onAvailabilityClick: ((id: String) -> Unit)? = null

    // A null entry marks the position of the read-only section title.
    private val items: MutableList<AvailabilityDisplayModel?> = mutableListOf()

    /**
     * Input order is kept within each group. Example: A (editable), B (read-only), C (editable)
     * become A, C, null, B; with no read-only entries, no title row is added.
     */
    init {
        val nonReadOnlyAvailabilities = availabilities.filter { !it.readOnly }
        items.addAll(nonReadOnlyAvailabilities)

        val readOnlyAvailabilities = availabilities.filter { it.readOnly }
        if (readOnlyAvailabilities.isNotEmpty()) {
            items.add(null)
            items.addAll(readOnlyAvailabilities)
        }
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int =
        if (items[position] != null) AVAILABILITY_ITEM_TYPE else READ_ONLY_SECTION_TITLE_TYPE

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == AVAILABILITY_ITEM_TYPE) {
            val itemBinding = ItemAvailabilityBinding.inflate(inflater, parent, false)
            AvailabilityViewHolder(itemBinding)
        } else {
            val itemBinding = ItemAvailabilityReadOnlySectionTitleBinding.inflate(inflater, parent, false)
            ReadOnlySectionTitleViewHolder(itemBinding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The title row has no data to bind; the null check also keeps the !! below from throwing.
        if (holder is AvailabilityViewHolder && items[position] != null) {
            holder.bind(items[position]!!)
        }
    }

    inner class AvailabilityViewHolder(
            private val binding: ItemAvailabilityBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(availability: AvailabilityDisplayModel) {
            binding.availability = availability
            binding.executePendingBindings()
            // The listener is set again on every bind because holders are recycled, so each click
            // reports the id of the row's current availability.
            with(itemView) {
                setOnClickListener { onAvailabilityClick?.invoke(availability.id) }
            }
        }
    }

    inner class ReadOnlySectionTitleViewHolder(
            itemBinding: ItemAvailabilityReadOnlySectionTitleBinding
    ) : RecyclerView.ViewHolder(itemBinding.root)

}
