/*
 * Starts navigation from the groups screen, either into another groups screen or on to the areas
 * screen. Each method packs its arguments into a bundle and wraps it with bundleWithBackEnabledAnd
 * before navigating.
 */
package com.callador.momentum.engagement_management.groups.router

import androidx.core.os.bundleOf
import androidx.navigation.NavController

import ch.callador.core.engagement_management.groups.model.Group
import ch.callador.core.engagement_management.list.model.EngagementProfile

import com.callador.momentum.R
import com.callador.momentum.engagement_management.areas.enums.AreasViewType
import com.callador.momentum.generic.enums.ArgumentsKeys
import com.callador.momentum.generic.navigation.BaseRouter

class GroupsRouter(private val navController: NavController) : BaseRouter() {

    fun navigateToGroup(engagementProfile: EngagementProfile, group : Group){
        val args = bundleOf(Pair(ArgumentsKeys.ENGAGEMENT_PROFILE.key, engagementProfile), Pair(ArgumentsKeys.GROUP.key, group))
        // The action leads back to the groups fragment itself. Each drill into a child group
        // therefore stacks a new groups screen.
        navController.navigate(R.id.action_groupsFragment_self, bundleWithBackEnabledAnd(args))
    }

    fun navigateToArea(engagementProfileUuid : String, group: Group){
        // Only the profile UUID is passed here rather than the whole profile, together with the
        // group and the AREAS_IN_GROUPS view type.
        val args = bundleOf(Pair(ArgumentsKeys.ENGAGEMENT_PROFILE_UUID.key, engagementProfileUuid), Pair(ArgumentsKeys.GROUP.key, group), Pair(ArgumentsKeys.AREA_VIEW_TYPE.key, AreasViewType.AREAS_IN_GROUPS))
        navController.navigate(R.id.action_groupsFragment_to_navigation_areas, bundleWithBackEnabledAnd(args))
    }

}
