/*
 * Turns a chosen area into navigation by reopening the areas fragment through its self action,
 * with the area and the group as arguments. BaseRouter's bundleWithBackEnabledAnd adds to that
 * bundle before the NavController navigates.
 */
package com.callador.momentum.engagement_management.timeframe.areas.router

import androidx.core.os.bundleOf
import androidx.navigation.NavController
import ch.callador.core.engagement_management.areas.model.Area
import ch.callador.core.engagement_management.groups.model.Group
import com.callador.momentum.R
import com.callador.momentum.generic.enums.ArgumentsKeys
import com.callador.momentum.generic.navigation.BaseRouter

class TimeFrameAreasRouter(
    private val navController: NavController
) : BaseRouter() {

    /**
     * Destination
     */
    fun navigateToArea(area: Area, group: Group) {
        val initialBundle = bundleOf(
            ArgumentsKeys.AREA.key to area,
            ArgumentsKeys.GROUP.key to group
        )
        // Navigating with the self action puts a new copy of the areas screen on the back stack,
        // so back returns to the previous level.
        navController.navigate(
            R.id.action_timeFrameAreasFragment_self,
            bundleWithBackEnabledAnd(initialBundle)
        )
    }

}
