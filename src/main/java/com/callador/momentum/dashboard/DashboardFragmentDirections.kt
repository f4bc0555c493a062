package com.callador.momentum.dashboard

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.callador.momentum.R

/**
 * Supplies NavDirections for the navigation actions leaving the dashboard, one factory per action.
 * Each wraps an action id in ActionOnlyNavDirections, which carries no arguments. The private
 * constructor leaves the companion functions as the only way in.
 */
class DashboardFragmentDirections private constructor() {
    companion object {
        fun actionDashboardFragmentToNavigationProfile(): NavDirections =
            ActionOnlyNavDirections(R.id.action_dashboardFragment_to_navigation_profile)

        fun actionDashboardFragmentToNavigationLogin(): NavDirections =
            ActionOnlyNavDirections(R.id.action_dashboardFragment_to_navigation_login)

        fun actionDashboardFragmentToNavigationDae(): NavDirections =
            ActionOnlyNavDirections(R.id.action_dashboardFragment_to_navigation_dae)

        fun actionDashboardFragmentToNavigationInfo(): NavDirections =
            ActionOnlyNavDirections(R.id.action_dashboardFragment_to_navigation_info)

        fun actionDashboardFragmentToHomeFragGuide(): NavDirections =
            ActionOnlyNavDirections(R.id.action_dashboardFragment_to_homeFragGuide)

        /**
         * Like the others, this yields an empty argument set. DashboardRouter navigates by the
         * same action id but passes its own bundle instead.
         */
        fun actionDashboardFragmentToNavigationNationalGuide(): NavDirections = ActionOnlyNavDirections(R.id.action_dashboardFragment_to_navigation_national_guide)

    }
}
