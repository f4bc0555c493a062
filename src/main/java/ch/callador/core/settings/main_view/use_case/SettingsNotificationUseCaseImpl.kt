/*
 * Serves the test-push request by passing it unchanged to the notifications repository, suspending
 * until that repository call finishes.
 */
package ch.callador.core.settings.main_view.use_case

import ch.callador.core.notifications.repository.NotificationsRepository

class SettingsNotificationUseCaseImpl(
    private val notificationsRepository: NotificationsRepository
) : SettingsNotificationUseCase {

    override suspend fun sendPushTest() {
        notificationsRepository.sendPushTest()
    }

}
