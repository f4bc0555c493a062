/*
 * Holds the notification settings, which contain only the escalation settings.
 */
package ch.callador.core.configuration.model

data class NotificationConfiguration(val escalation: NotificationEscalationConfiguration)
