/*
 * Notification settings that wrap one non-null holder for the escalation flag.
 */
package ch.callador.api.configuration.model

data class ConfigurationNotificationDto(val escalation: ConfigurationNotificationEscalationDto)
