/*
 * Holds a single flag for whether notification escalation is enabled.
 */
package ch.callador.core.configuration.model

data class NotificationEscalationConfiguration(val enabled: Boolean)
