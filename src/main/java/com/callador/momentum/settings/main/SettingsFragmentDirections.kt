/*
 * Provides a NavDirections object for each destination reachable from the settings screen. Each
 * factory wraps one action id from R.id in an ActionOnlyNavDirections, so none of these moves
 * carries arguments. The private constructor means callers only use the companion functions, for
 * example passing actionSettingsFragmentToNavigationLogin() to a NavController's navigate call.
 */
package com.callador.momentum.settings.main

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.callador.momentum.R

class SettingsFragmentDirections private constructor() {
  companion object {
    fun actionSettingsFragmentToNavigationProfile(): NavDirections =
        ActionOnlyNavDirections(R.id.action_settingsFragment_to_navigation_profile)

    fun actionSettingsFragmentToNavigationCredits(): NavDirections =
        ActionOnlyNavDirections(R.id.action_settingsFragment_to_navigation_credits)

    fun actionSettingsFragmentToNavigationSettingsNotifications(): NavDirections =
        ActionOnlyNavDirections(R.id.action_settingsFragment_to_navigation_settings_notifications)

    fun actionSettingsFragmentToNavigationLogin(): NavDirections =
        ActionOnlyNavDirections(R.id.action_settingsFragment_to_navigation_login)

    fun actionSettingsFragmentToSettingsGeolocationFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_settingsFragment_to_settingsGeolocationFragment)

    fun actionSettingsFragmentToNavigationTimeframes(): NavDirections =
        ActionOnlyNavDirections(R.id.action_settingsFragment_to_navigation_timeframes)
  }
}
