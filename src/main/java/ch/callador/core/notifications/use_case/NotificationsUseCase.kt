/*
 * Declares the blocking use case that reports a notification as received.
 */
package ch.callador.core.notifications.use_case

interface NotificationsUseCase {
    /** Blocks until the server call ends; call it off the main thread. */
    fun setAsReceived(notificationId: String, appUUID: String, receivingTime: String)
}
