/*
 * Sends the team assembly screen to the rescuers list of one chosen group, passing the group id,
 * the group name and an analytics view type that marks the screen as team assembly resolvers.
 */
package com.callador.momentum.intervention.team_assembly.router

import androidx.core.os.bundleOf
import androidx.navigation.NavController
import com.callador.momentum.R
import com.callador.momentum.analytics.ScreenViewType
import com.callador.momentum.generic.enums.ArgumentsKeys
import com.callador.momentum.generic.navigation.BaseRouter
import com.callador.momentum.intervention.resolvers.selection.groups.router.AlertableResolversGroupsRouter

class TeamAssemblyGroupsRouter (private val navController: NavController): BaseRouter(), AlertableResolversGroupsRouter {

    override fun navigateToRescuersList(groupId: Int, groupName: String) {
        val bundle = bundleOf(
            ArgumentsKeys.GROUP_ID.key to groupId,
            ArgumentsKeys.GROUP_NAME.key to groupName,
            ArgumentsKeys.ANALYTICS_VIEW_TYPE.key to ScreenViewType.TEAM_ASSEMBLY_RESOLVERS
        )

        // The bundle is wrapped by bundleWithBackEnabledAnd from BaseRouter before navigating, and
        // NavController throws if this action id can't be resolved from the current destination.
        navController.navigate(
            R.id.action_teamAssemblyFragment_to_teamAssemblyRescuersFragment,
            bundleWithBackEnabledAnd(bundle)
        )
    }
}
