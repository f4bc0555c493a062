/*
 * Reports engagement management as enabled exactly when the availability configuration says
 * availabilities are enabled. The whole decision is delegated to that repository.
 */
package ch.callador.core.settings.engagement_management.use_case

import ch.callador.core.configuration.repository.AvailabilityConfigurationRepository

class EngagementManagementModuleEnabledUseCaseImpl(private val availabilityConfigurationRepository: AvailabilityConfigurationRepository) : EngagementManagementModuleEnabledUseCase {
  override fun isEnabled(): Boolean {
    return availabilityConfigurationRepository.isAvailabilitiesEnabled()
  }
}
