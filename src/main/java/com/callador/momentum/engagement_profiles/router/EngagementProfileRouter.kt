/*
 * Turns engagement-profile screen actions into NavController navigations. Each method packs its
 * arguments into a Bundle, passes it through the inherited bundleWithBackEnabledAnd helper and
 * fires one fixed navigation action from either the profiles list or the profile detail screen.
 */
package com.callador.momentum.engagement_profiles.router

import androidx.core.os.bundleOf
import androidx.navigation.NavController
import ch.callador.core.engagement_profiles.model.EngagementProfile
import com.callador.momentum.R
import com.callador.momentum.generic.navigation.BaseRouter

class EngagementProfileRouter(private val navController: NavController) : BaseRouter() {

    /**
     * Passes the whole profile object under the key engagement_profile rather than an id, and the
     * action id assumes the current destination is the profiles list.
     */
    fun navigateToDetail(engagementProfile: EngagementProfile) {
        val arguments = bundleOf(
            Pair("engagement_profile", engagementProfile)
        )

        navController.navigate(
            R.id.action_engagementProfilesFragment_to_engagementProfileDetailFragment,
            arguments.bundleWithBackEnabledAnd()
        )
    }

    /**
     * Sends the id under uuid and the value of hasAreasInGroups at call time under
     * areas_in_groups.
     */
    fun navigateToGroups(engagementProfile: EngagementProfile) {
        val arguments = bundleOf(
            Pair("uuid", engagementProfile.id),
            Pair("areas_in_groups", engagementProfile.hasAreasInGroups())
        )

        navController.navigate(
            R.id.action_engagementProfileDetailFragment_to_groupsFragment,
            arguments.bundleWithBackEnabledAnd()
        )
    }


    fun navigateToAreas(engagementProfileUuid: String) {
        val arguments = bundleOf(
            Pair("uuid", engagementProfileUuid)
        )

        navController.navigate(
            R.id.action_engagementProfileDetailFragment_to_areasFragment,
            arguments.bundleWithBackEnabledAnd()
        )
    }

    /**
     * Uses the key engagement_profile_uuid, unlike the uuid key of the other id-based methods, so
     * the availability screen must read that exact key.
     */
    fun navigateToAvailability(engagementProfileUuid: String) {
        val arguments = bundleOf(
            Pair("engagement_profile_uuid", engagementProfileUuid)
        )

        navController.navigate(
            R.id.action_engagementProfileDetailFragment_to_availabilityFragment,
            arguments.bundleWithBackEnabledAnd()
        )
    }
}
