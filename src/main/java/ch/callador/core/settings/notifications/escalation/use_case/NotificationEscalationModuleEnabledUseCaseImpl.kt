/*
 * Treats escalation as enabled only when a notification configuration exists, has escalation
 * settings and its enabled flag is true. Any null along that chain gives false.
 */
package ch.callador.core.settings.notifications.escalation.use_case

import ch.callador.core.configuration.repository.ConfigurationRepository

class NotificationEscalationModuleEnabledUseCaseImpl(private val configurationRepository: ConfigurationRepository) : NotificationEscalationModuleEnabledUseCase {
  override fun isEnabled(): Boolean {
    return configurationRepository.notificationConfiguration?.escalation
      ?.enabled == true
  }
}
