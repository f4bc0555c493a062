/*
 * Sends the user from the groups screen either to another groups screen, for a nested group, or to
 * the areas screen. Each call builds the same UUID and group bundle and passes it through
 * bundleWithBackEnabledAnd, inherited from BaseRouter.
 */
package com.callador.momentum.groups.router

import androidx.core.os.bundleOf
import androidx.navigation.NavController

import ch.callador.core.groups.model.Group

import com.callador.momentum.R
import com.callador.momentum.generic.navigation.BaseRouter

class GroupsRouter(private val navController: NavController) : BaseRouter() {

    fun navigateToGroup(engagementProfileUuid: String, group: Group, areasInGroups: Boolean) {
        // bundleOf accepts the Group only if it is Parcelable or Serializable, and throws at
        // runtime otherwise.
        navController.navigate(R.id.action_groupsFragment_self, bundleWithBackEnabledAnd(bundleOf(
            "uuid" to engagementProfileUuid,
            "areas_in_groups" to areasInGroups,
            "group" to group
        )))
    }

    fun navigateToArea(engagementProfileUuid: String, group: Group) {
        navController.navigate(R.id.action_groupsFragment_to_areasFragment, bundleWithBackEnabledAnd(bundleOf(
            "uuid" to engagementProfileUuid,
            "group" to group
        )))
    }
}
