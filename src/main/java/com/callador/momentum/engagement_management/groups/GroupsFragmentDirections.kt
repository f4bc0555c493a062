/*
 * Navigation actions from the groups screen: one back to the screen itself and one to the areas
 * graph, each built without arguments.
 */
package com.callador.momentum.engagement_management.groups

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.callador.momentum.R

class GroupsFragmentDirections private constructor() {
    companion object {
        fun actionGroupsFragmentSelf(): NavDirections =
            ActionOnlyNavDirections(R.id.action_groupsFragment_self)
        fun actionGroupsFragmentToNavigationAreas(): NavDirections =
            ActionOnlyNavDirections(R.id.action_groupsFragment_to_navigation_areas)
    }
}
