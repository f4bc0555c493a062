/*
 * Supplies NavDirections for the four actions leading out of the settings screen. Each one is an
 * ActionOnlyNavDirections that carries only the action id and no arguments. The private
 * constructor means the class is used only through its companion factory methods.
 */
package com.callador.momentum.settings

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.callador.momentum.R

class SettingsFragmentDirections private constructor() {
    companion object {
        fun actionSettingsFragmentToNavigationProfile(): NavDirections =
            ActionOnlyNavDirections(R.id.action_settingsFragment_to_navigation_profile)

        fun actionSettingsFragmentToNavigationCredits(): NavDirections =
            ActionOnlyNavDirections(R.id.action_settingsFragment_to_navigation_credits)

        fun actionSettingsFragmentToPasswordRecoveryFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_settingsFragment_to_passwordRecoveryFragment)

        fun actionSettingsFragmentToNavigationSettingsNotifications(): NavDirections =
            ActionOnlyNavDirections(R.id.action_settingsFragment_to_navigation_settings_notifications)
    }
}
