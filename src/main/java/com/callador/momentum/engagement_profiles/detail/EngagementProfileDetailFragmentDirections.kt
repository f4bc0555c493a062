/*
 * Builds the navigation directions for the three actions leading out of the profile detail screen,
 * to the areas, groups and availability screens. Each carries only an action id with no arguments,
 * and the private constructor means they are reached only through the companion.
 */
package com.callador.momentum.engagement_profiles.detail

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.callador.momentum.R

class EngagementProfileDetailFragmentDirections private constructor() {
    companion object {
        fun actionEngagementProfileDetailFragmentToAreasFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_engagementProfileDetailFragment_to_areasFragment)

        fun actionEngagementProfileDetailFragmentToGroupsFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_engagementProfileDetailFragment_to_groupsFragment)

        fun actionEngagementProfileDetailFragmentToAvailabilityFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_engagementProfileDetailFragment_to_availabilityFragment)
    }
}
