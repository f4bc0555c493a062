package com.callador.momentum.settings.notifications.router

import androidx.core.os.bundleOf
import androidx.navigation.NavController
import ch.callador.core.settings.tones.enums.NotificationToneType
import com.callador.momentum.R
import com.callador.momentum.generic.navigation.BaseRouter

class SettingsNotificationsRouter constructor(private val navController: NavController) :
    BaseRouter() {

    /**
     * Navigates to the notification tones screen.
     *
     * @param sectionTitle The title of the screen.
     * @param notificationToneType The type of the notification to change.
     */
    fun navigateToTones(sectionTitle: String, notificationToneType: NotificationToneType) {
        // These keys must match the ones the tones screen reads. A renamed key would make that
        // screen receive no value.
        val argTitle = "title"
        val argToneType = "tone_type"
        // The enum is stored in the bundle as Serializable.
        val args = bundleOf(
            argTitle to sectionTitle,
            argToneType to notificationToneType
        )

        navController.navigate(
            R.id.action_settingsNotificationsFragment_to_settingsNotificationsTonesFragment,
            bundleWithBackEnabledAnd(args)
        )
    }
}
