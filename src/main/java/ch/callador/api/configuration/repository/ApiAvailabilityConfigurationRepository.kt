/*
 * Answers availability feature flags from the shared ConfigurationRepository, both as one-off
 * reads and as LiveData. The Boolean getters read the current AvailabilityConfiguration on each
 * call and treat a missing one as disabled. The LiveData variant maps each value the repository
 * posts to its timeFrameEnabled flag.
 */
package ch.callador.api.configuration.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations

import ch.callador.core.configuration.repository.AvailabilityConfigurationRepository
import ch.callador.core.configuration.repository.ConfigurationRepository

class ApiAvailabilityConfigurationRepository private constructor(
    private val configurationRepository: ConfigurationRepository
) : AvailabilityConfigurationRepository {
    /**
     * Returns false until a configuration has been posted, so callers see the feature as off
     * rather than getting null.
     */
    override fun isAvailabilitiesEnabled(): Boolean {
        return configurationRepository
            .getAvailabilitiesConfiguration()
            ?.enabled
            ?: false
    }

    override fun isTimeFrameEnabled(): Boolean {
        return configurationRepository
            .getAvailabilitiesConfiguration()
            ?.timeFrameEnabled
            ?: false
    }

    override fun isTimeFrameEnabledLiveData(): LiveData<Boolean> {
        // Emits only after the repository has posted a value into its LiveData and the result is
        // observed.
        return Transformations.map(configurationRepository.availabilitiesConfigurationLiveData()) { availabilitiesConfiguration ->
            availabilitiesConfiguration.timeFrameEnabled
        }
    }

    companion object {
        /**
         * Builds a new wrapper on every call; no instance is kept here.
         */
        fun instance(configurationRepository: ConfigurationRepository): AvailabilityConfigurationRepository {
            return ApiAvailabilityConfigurationRepository(configurationRepository)
        }
    }
}
