/*
 * Abstracts sending a test push notification as a suspending call.
 */
package ch.callador.core.settings.notifications.main.use_case

interface SettingsNotificationUseCase {
  suspend fun sendPushTest()
}
