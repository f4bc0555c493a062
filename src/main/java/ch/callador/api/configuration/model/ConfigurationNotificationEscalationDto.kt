/*
 * Holds the escalation enabled flag that is copied into NotificationEscalationConfiguration.
 */
package ch.callador.api.configuration.model

data class ConfigurationNotificationEscalationDto(val enabled: Boolean)
