/*
 * Shows the given statuses as rows, highlights the row whose id matches the stored selection, and
 * reports taps through the onUserStatusSelected callback. A tap does not change the highlight
 * itself; the owner must pass the chosen id back through updateSelectedUserStatusId, which rebinds
 * every row.
 */
package com.callador.momentum.intervention.user_status.change_status.multiple_status.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.callador.momentum.databinding.ItemMultipleStatusBinding
import com.callador.momentum.intervention.user_status.display_model.UserStatusDisplayModel

/**
 * Adapter to show the user the different status she/he can choose
 */
class MultipleStatusAdapter(private val userStatus: List<UserStatusDisplayModel>) :
    RecyclerView.Adapter<MultipleStatusAdapter.ViewHolder>() {

    /**
     * Null means no row is highlighted, because no status id equals null.
     */
    private var selectedUserStatusId: Int? = null

    var onUserStatusSelected: ((UserStatusDisplayModel) -> Unit)? = null

    override fun getItemCount() = userStatus.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemMultipleStatusBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(userStatus[position])
    }

    fun updateSelectedUserStatusId(id: Int?) {
        selectedUserStatusId = id
        // Every row is rebound so both the old and the new selected row refresh their highlight.
        notifyDataSetChanged()
    }

    inner class ViewHolder(
        private val binding: ItemMultipleStatusBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(status: UserStatusDisplayModel) {
            binding.userStatus = status
            binding.selected = selectedUserStatusId == status.id
            binding.executePendingBindings()
            itemView.setOnClickListener {
                // The position is read at click time, not captured at bind, so a recycled holder
                // reports its current item.
                val position = bindingAdapterPosition
                // the position is unknown while the list is being laid out again
                if (position != RecyclerView.NO_POSITION) {
                    onUserStatusSelected?.invoke(userStatus[position])
                }
            }
        }
    }
}
