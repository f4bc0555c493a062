/*
 * Adapts a mutable list of engagement profiles into RecyclerView rows filled through data binding,
 * and tells swipe-delete handling which rows may be deleted. Each row forwards a row tap and a
 * switch tap to callbacks the owner assigns. The callbacks are read when the click happens, so
 * they can be set after binding.
 */
package com.callador.momentum.engagement_profiles.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ch.callador.core.engagement_profiles.model.EngagementProfile
import com.callador.momentum.R
import com.callador.momentum.databinding.ItemEngagementProfileBinding
import com.callador.momentum.generic.custom_views.swipe_delete.DeletableAdapter

class EngagementProfilesAdapter(internal val engagementProfiles: MutableList<EngagementProfile>) :
    RecyclerView.Adapter<EngagementProfilesAdapter.ViewHolder>(),
    DeletableAdapter {

    /**
     * Gets the profile of the tapped row; while null, row taps do nothing.
     */
    var onEngagementProfileClick: ((EngagementProfile) -> Unit)? = null
    /**
     * Gets the row's profile and the switch's checked state as read after the click.
     */
    var onEngagementProfileSwitchClick: ((EngagementProfile, Boolean) -> Unit)? = null

    override val foregroundViewId: Int
        get() = R.id.foregroundView

    /**
     * A position past the end answers false instead of throwing, e.g. position 3 with 3 profiles.
     */
    override fun isDeletable(position: Int): Boolean {
        if (position >= engagementProfiles.size) {
            return false
        }

        val engagementProfile = engagementProfiles[position]
        return engagementProfile.isDeletable()
    }

    override fun getItemCount(): Int = engagementProfiles.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemEngagementProfileBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(engagementProfiles[position])
    }

    override fun onItemSwiped(position: Int) {
        TODO("Not yet implemented")
    }

    inner class ViewHolder(internal val binding: ItemEngagementProfileBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(engagementProfile: EngagementProfile) {
            binding.engagementProfile = engagementProfile
            // Applies the new profile at once, so a recycled row never shows its previous profile.
            binding.executePendingBindings()

            itemView.setOnClickListener {
                // Looks up the profile by the holder's position when clicked, not the profile
                // captured at bind time.
                onEngagementProfileClick?.invoke(engagementProfiles[adapterPosition])
            }

            binding.switchEnabled.setOnClickListener {
                onEngagementProfileSwitchClick?.invoke(
                    engagementProfiles[adapterPosition],
                    binding.switchEnabled.isChecked
                )
            }
        }
    }

}
