/*
 * Declares the one suspending call that requests a test push notification.
 */
package ch.callador.core.settings.main_view.use_case

interface SettingsNotificationUseCase {
    suspend fun sendPushTest()
}
