/*
 * Reads the continuous-geolocation flag from the repository's geolocation section each time it is
 * asked.
 */
package ch.callador.core.configuration.use_case.geolocation

import ch.callador.core.configuration.repository.ConfigurationRepository

class ConfigurationContinuousGeolocationEnabledUseCaseImpl(
    private val configurationRepository: ConfigurationRepository
): ConfigurationContinuousGeolocationEnabledUseCase {

    override fun isEnabled(): Boolean {
        // A missing geolocation section yields false rather than an error.
        return configurationRepository.geolocationConfiguration?.continuousGeolocationEnabled ?: false
    }
}
