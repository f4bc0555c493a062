/*
 * Abstracts a yes/no check of whether notification escalation is enabled.
 */
package ch.callador.core.settings.notifications.escalation.use_case

interface NotificationEscalationModuleEnabledUseCase {
  fun isEnabled(): Boolean
}
