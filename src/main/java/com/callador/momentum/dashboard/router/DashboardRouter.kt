/*
 * Moves the dashboard's NavController along its outgoing actions. Each method passes an action id
 * together with a bundle built by BaseRouter's bundleWithBackEnabled helpers. Unlike the
 * argument-free DashboardFragmentDirections, these calls attach arguments, so the destination
 * receives them. The action ids must be defined on the controller's current destination for
 * navigate to resolve them.
 */
package com.callador.momentum.dashboard.router

import androidx.core.os.bundleOf
import androidx.navigation.NavController
import com.callador.momentum.R
import com.callador.momentum.generic.enums.ArgumentsKeys
import com.callador.momentum.generic.navigation.BaseRouter
import com.callador.momentum.login.regular.actions.LoginSuccessActionsEnum

class DashboardRouter(private val navController: NavController) : BaseRouter() {

    fun navigateToProfile() {
        navController.navigate(
            R.id.action_dashboardFragment_to_navigation_profile,
            bundleWithBackEnabled()
        )
    }

    fun navigateToLogin() {
        // Login receives LoginSuccessActionsEnum.POP_FRAGMENT under the LOGIN_SUCCESS_ACTION key.
        // bundleWithBackEnabledAnd then combines it with the back-enabled arguments.
        val bundle = bundleOf(ArgumentsKeys.LOGIN_SUCCESS_ACTION.key to LoginSuccessActionsEnum.POP_FRAGMENT)
        navController.navigate(
            R.id.action_dashboardFragment_to_navigation_login,
            bundleWithBackEnabledAnd(bundle)
        )
    }

    /**
     * Uses the info action. Nothing in this bundle picks a news section within it.
     */
    fun navigateToInfoNews() {
        navController.navigate(
            R.id.action_dashboardFragment_to_navigation_info,
            bundleWithBackEnabled()
        )
    }

    fun navigateToGuide() {
        navController.navigate(
            R.id.action_dashboardFragment_to_homeFragGuide,
            bundleWithBackEnabled()
        )
    }

    fun navigateToNationalGuide() {
        navController.navigate(
            R.id.action_dashboardFragment_to_navigation_national_guide,
            bundleWithBackEnabled()
        )
    }

    fun navigateToDae() {
        navController.navigate(
            R.id.action_dashboardFragment_to_navigation_dae,
            bundleWithBackEnabled()
        )
    }

}
