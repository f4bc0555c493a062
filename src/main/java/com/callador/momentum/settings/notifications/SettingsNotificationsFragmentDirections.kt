/*
 * Supplies typed NavDirections for the argument-free action from notification settings to the
 * tones screen; the router uses the same action id with its own bundle.
 */
package com.callador.momentum.settings.notifications

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.callador.momentum.R

class SettingsNotificationsFragmentDirections private constructor() {
  companion object {
    fun actionSettingsNotificationsFragmentToSettingsNotificationsTonesFragment():
        NavDirections = ActionOnlyNavDirections(R.id.action_settingsNotificationsFragment_to_settingsNotificationsTonesFragment)
  }
}
