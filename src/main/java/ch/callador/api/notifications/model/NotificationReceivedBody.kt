/*
 * Body that reports when a notification arrived, as a timestamp string.
 */
package ch.callador.api.notifications.model

data class NotificationReceivedBody(val timestamp: String)
