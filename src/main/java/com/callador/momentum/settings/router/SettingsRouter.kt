/*
 * Moves from the settings screen to its sub-screens by firing the settings fragment's navigation
 * actions on the given NavController. Every route sends BaseRouter's back-enabled bundle, and the
 * login route merges in one extra argument.
 */
package com.callador.momentum.settings.router

import androidx.core.os.bundleOf
import androidx.navigation.NavController

import com.callador.momentum.R
import com.callador.momentum.generic.enums.ArgumentsKeys
import com.callador.momentum.generic.navigation.BaseRouter
import com.callador.momentum.login.regular.actions.LoginSuccessActionsEnum

class SettingsRouter (private val navController: NavController) : BaseRouter() {

    fun navigateToProfile() {
        // NavController.navigate throws if the current destination has no such action, so these
        // methods must be called while the settings fragment is current.
        navController.navigate(R.id.action_settingsFragment_to_navigation_profile, bundleWithBackEnabled())
    }

    fun navigateToCredits() {
        navController.navigate(R.id.action_settingsFragment_to_navigation_credits, bundleWithBackEnabled())
    }

    fun navigateToAvailabilities() {
        navController.navigate(R.id.action_settingsFragment_to_navigation_timeframes, bundleWithBackEnabled())
    }

    fun navigateToNotificationsSettings() {
        navController.navigate(R.id.action_settingsFragment_to_navigation_settings_notifications, bundleWithBackEnabled())
    }

    fun navigateToGeolocationSettings() {
        navController.navigate(R.id.action_settingsFragment_to_settingsGeolocationFragment, bundleWithBackEnabled())
    }

    fun navigateToLogin() {
        // Login also receives LOGIN_SUCCESS_ACTION set to POP_FRAGMENT, merged with the
        // back-enabled flag by bundleWithBackEnabledAnd.
        val bundle = bundleOf(
            ArgumentsKeys.LOGIN_SUCCESS_ACTION.key to LoginSuccessActionsEnum.POP_FRAGMENT
        )
        navController.navigate(
            R.id.action_settingsFragment_to_navigation_login,
            bundleWithBackEnabledAnd(bundle)
        )
    }
}
