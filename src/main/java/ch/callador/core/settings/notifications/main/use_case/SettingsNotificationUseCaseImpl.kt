/*
 * Forwards the push test to the notifications repository and suspends until it returns. Any
 * exception it throws reaches the caller.
 */
package ch.callador.core.settings.notifications.main.use_case

import ch.callador.core.notifications.repository.NotificationsRepository

class SettingsNotificationUseCaseImpl(private val notificationsRepository: NotificationsRepository) : SettingsNotificationUseCase {
  override suspend fun sendPushTest() {
    notificationsRepository.sendPushTest()
  }
}
