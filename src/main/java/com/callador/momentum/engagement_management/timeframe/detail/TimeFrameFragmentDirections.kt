/*
 * Supplies NavDirections for the two navigation actions leaving the time frame screen, each
 * carrying no arguments.
 */
package com.callador.momentum.engagement_management.timeframe.detail

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.callador.momentum.R

/**
 * The private constructor leaves the companion's factory methods as the only entry point.
 */
class TimeFrameFragmentDirections private constructor() {
    companion object {
        fun actionTimeFrameFragmentToTimeSlotFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_timeFrameFragment_to_timeSlotFragment)

        fun actionTimeFrameFragmentToTimeFrameGroupsFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_timeFrameFragment_to_timeFrameGroupsFragment)
    }
}
