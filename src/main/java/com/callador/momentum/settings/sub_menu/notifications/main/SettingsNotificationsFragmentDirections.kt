/*
 * Supplies the navigation from the notifications settings screen to the tones screen as an action
 * with no arguments, through a companion-only class.
 */
package com.callador.momentum.settings.sub_menu.notifications.main

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.callador.momentum.R

class SettingsNotificationsFragmentDirections private constructor() {
  companion object {
    fun actionSettingsNotificationsFragmentToSettingsNotificationsTonesFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_settingsNotificationsFragment_to_settingsNotificationsTonesFragment)
  }
}
