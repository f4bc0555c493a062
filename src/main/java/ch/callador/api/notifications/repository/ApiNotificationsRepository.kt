/*
 * Reports that a notification was received and triggers a test push, each through the Retrofit
 * service built from the shared client. Both calls catch any Exception and only print its stack
 * trace, so callers never learn whether a request failed.
 */
package ch.callador.api.notifications.repository

import ch.callador.api.api.ApiNotifications
import ch.callador.api.api.client.ApiClient
import ch.callador.api.notifications.model.NotificationReceivedBody
import ch.callador.core.notifications.repository.NotificationsRepository

class ApiNotificationsRepository(
    private val apiClient: ApiClient,
): NotificationsRepository {

    override suspend fun setAsReceived(notificationId: String, deviceId: String, timestamp: String) {
        // Errors from building the service are caught here as well.
        try {
            val notifications = apiClient.retrofit.create(ApiNotifications::class.java)
            // The timestamp string is sent unchanged inside the body.
            val body = NotificationReceivedBody(timestamp = timestamp)
            notifications.setAsReceived(
                notificationId = notificationId,
                deviceId = deviceId,
                notificationReceivedBody = body
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override suspend fun sendPushTest() {
        try {
            val notifications = apiClient.retrofit.create(ApiNotifications::class.java)
            notifications.sendPushTest()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
