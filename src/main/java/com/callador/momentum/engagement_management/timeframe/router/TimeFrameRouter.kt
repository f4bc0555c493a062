/*
 * Moves the user away from the time-frame screen. Two methods follow navigation-graph actions to
 * the time-slot and groups fragments, each with BaseRouter's back-enabled bundle.
 */
package com.callador.momentum.engagement_management.timeframe.router

import android.content.Context

import androidx.navigation.NavController

import ch.callador.core.engagement_management.groups.model.Group

import com.callador.momentum.R
import com.callador.momentum.engagement_management.timeframe.areas.container.TimeFrameAreasActivityContainer
import com.callador.momentum.generic.navigation.BaseRouter

class TimeFrameRouter(private val navController: NavController) : BaseRouter() {
    fun navigateToTimeSlot() {
        navController.navigate(
            R.id.action_timeFrameFragment_to_timeSlotFragment,
            bundleWithBackEnabled()
        )
    }

    fun navigateFromTimeFrameToGroups() {
        navController.navigate(
            R.id.action_timeFrameFragment_to_timeFrameGroupsFragment,
            bundleWithBackEnabled()
        )
    }

    /**
     * Does not use navController: the areas screen is a separate activity container, started with
     * the caller's context and the chosen group.
     */
    fun navigateFromTimeFrameToAreas(context: Context, group: Group) {
        TimeFrameAreasActivityContainer.start(context, group)
    }
}
