/*
 * Shows a list of action buttons, each drawn with a refuse or an accept layout depending on the
 * target statuses of its model. getItemViewType picks the layout for each position,
 * onCreateViewHolder receives that code as viewType, and the matching holder binds the model. Taps
 * reach onAttendeesActionPressed only for enabled models. update swaps in a new list and passes
 * along whether its size changed.
 */
package com.callador.momentum.intervention.attendees.list.attendees.actions

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ch.callador.core.intervention.status.enums.ResolverStatusTypeEnum

import com.callador.momentum.databinding.ItemAttendeesActionAcceptBinding
import com.callador.momentum.databinding.ItemAttendeesActionRefuseBinding
import com.callador.momentum.generic.extensions.notifyNewData

class AttendeesActionsAdapter(
    private var attendeesActions: List<AttendeesActionDisplayModel>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Set by the owner to receive the tapped model; while it is null, taps do nothing.
     */
    var onAttendeesActionPressed: ((AttendeesActionDisplayModel) -> Unit)? = null

    companion object {
        /**
         * View-type codes returned by getItemViewType and read back in onCreateViewHolder to
         * choose the layout.
         */
        private const val REFUSE = 1
        private const val ACCEPT = 2
    }

    override fun getItemCount(): Int = attendeesActions.size

    override fun getItemViewType(position: Int): Int =
        when {
            // If any target status has the refused resolver id, the refuse layout is used, even
            // when other statuses are listed too; an empty status list falls through to accept.
            attendeesActions[position].nextStatus.any { it.id == ResolverStatusTypeEnum.REFUSED_RESOLVER.id } -> REFUSE
            else -> ACCEPT
        }


    /**
     * Every view type other than REFUSE inflates the accept layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        LayoutInflater.from(parent.context).run {
            when {
                viewType == REFUSE -> RefuseViewHolder(
                    ItemAttendeesActionRefuseBinding.inflate(this, parent, false)
                )
                else -> AcceptViewHolder(ItemAttendeesActionAcceptBinding.inflate(this, parent, false))
            }
        }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is AcceptViewHolder) {
            holder.bind(attendeesActions[position])
        } else if (holder is RefuseViewHolder) {
            holder.bind(attendeesActions[position])
        }
    }

    inner class AcceptViewHolder(
        private val binding: ItemAttendeesActionAcceptBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(attendeesAction: AttendeesActionDisplayModel) {
            binding.attendeesAction = attendeesAction
            binding.executePendingBindings()
            binding.button.setOnClickListener {
                // The model is looked up again at the holder's current adapter position when the
                // tap happens, not captured at bind time. A missing position yields null from
                // getOrNull, NO_POSITION (-1) included, so that tap is dropped, and disabled
                // actions are dropped too.
                attendeesActions.getOrNull(bindingAdapterPosition)?.takeIf { it.enabled }?.let {
                    onAttendeesActionPressed?.invoke(it)
                }
            }
        }
    }

    inner class RefuseViewHolder(
        private val binding: ItemAttendeesActionRefuseBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(attendeesAction: AttendeesActionDisplayModel) {
            binding.attendeesAction = attendeesAction
            binding.executePendingBindings()
            binding.button.setOnClickListener {
                attendeesActions.getOrNull(bindingAdapterPosition)?.takeIf { it.enabled }?.let {
                    onAttendeesActionPressed?.invoke(it)
                }
            }
        }
    }

    fun update(attendeesActions: List<AttendeesActionDisplayModel>) {
        // Old and new sizes are compared before the list is replaced; for example, 3 items to 3
        // gives false and 3 to 4 gives true, and that flag goes to notifyNewData.
        val hasChangeLayout = this.attendeesActions.size != attendeesActions.size
        this.attendeesActions = attendeesActions
        notifyNewData(hasChangeLayout)
    }

}
