/*
 * Declares the suspending server calls for notification receipts and a test push.
 */
package ch.callador.core.notifications.repository

interface NotificationsRepository {
    suspend fun setAsReceived(notificationId: String, deviceId: String, timestamp: String)
    suspend fun sendPushTest()
}
