/*
 * Moves from the notification settings screen to the tones screen, passing the section title and
 * tone type along.
 */
package com.callador.momentum.settings.sub_menu.notifications.router

import androidx.core.os.bundleOf
import androidx.navigation.NavController

import ch.callador.core.settings.notifications.tones.enums.NotificationToneType

import com.callador.momentum.R
import com.callador.momentum.generic.navigation.BaseRouter

class SettingsNotificationsRouter(
    private val navController: NavController
) : BaseRouter() {

    fun navigateToTones(sectionTitle: String, notificationToneType: NotificationToneType) {
        // The enum is stored in the bundle as Serializable; the tones screen must read the same
        // "title" and "tone_type" keys.
        val arguments = bundleOf(
            "title" to sectionTitle,
            "tone_type" to notificationToneType
        )

        navController.navigate(
            R.id.action_settingsNotificationsFragment_to_settingsNotificationsTonesFragment,
            bundleWithBackEnabledAnd(arguments)
        )
    }
}
