/*
 * Sends the user from the alerting screen's group list to the resolvers of one chosen group. The
 * group id, the group name and an analytics view type go into the navigation arguments.
 */
package com.callador.momentum.intervention.resolvers.alerting.router

import androidx.core.os.bundleOf
import androidx.navigation.NavController

import com.callador.momentum.R
import com.callador.momentum.analytics.ScreenViewType
import com.callador.momentum.generic.enums.ArgumentsKeys
import com.callador.momentum.generic.navigation.BaseRouter
import com.callador.momentum.intervention.resolvers.selection.groups.router.AlertableResolversGroupsRouter

class AlertResolversGroupsRouter(private val navController: NavController) : BaseRouter(), AlertableResolversGroupsRouter {

    override fun navigateToRescuersList(groupId: Int, groupName: String) {
        bundleOf(
            ArgumentsKeys.GROUP_ID.key to groupId,
            ArgumentsKeys.GROUP_NAME.key to groupName,
            ArgumentsKeys.ANALYTICS_VIEW_TYPE.key to ScreenViewType.INTERVENTION_ALERT_ADDITIONAL_RESOLVERS_RESOLVERS
        )
            .let {
                // The arguments pass through BaseRouter's bundleWithBackEnabledAnd before
                // navigating along the action from the alerting root to the alertable resolvers
                // destination.
                navController.navigate(R.id.action_alertResolversRootFragment_to_alertableResolversFragment, bundleWithBackEnabledAnd(it))
            }
    }
}
