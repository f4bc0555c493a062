/*
 * Reports a notification receipt by running the suspending repository call inside runBlocking,
 * which holds the calling thread until the call finishes.
 */
package ch.callador.core.notifications.use_case

import ch.callador.core.notifications.repository.NotificationsRepository
import kotlinx.coroutines.runBlocking

class NotificationsUseCaseImpl(
    private val notificationsRepository: NotificationsRepository
) : NotificationsUseCase {
    /**
     * appUUID reaches the repository as deviceId and receivingTime as timestamp; any exception it
     * throws leaves runBlocking to the caller.
     */
    override fun setAsReceived(notificationId: String, appUUID: String, receivingTime: String) = runBlocking {
        notificationsRepository.setAsReceived(notificationId, appUUID, receivingTime)
    }
}
