/*
 * Exposes the directions part of a shared ConfigurationRepository through the
 * DirectionsConfigurationRepository interface. Both getters return null while that repository's
 * directionsConfiguration is null, and update() simply delegates to it.
 */
package ch.callador.api.configuration.repository

import ch.callador.core.configuration.repository.ConfigurationRepository
import ch.callador.core.configuration.repository.DirectionsConfigurationRepository

class ApiDirectionsConfigurationRepository private constructor(
    private val configurationRepository: ConfigurationRepository
) : DirectionsConfigurationRepository {

    override suspend fun update() {
        configurationRepository.update()
    }

    override fun getGoogleDirectionsApiKey(): String? {
        return configurationRepository.directionsConfiguration?.apiKey
    }

    override fun getDistanceRadiusByFoot(): Int? {
        return configurationRepository.directionsConfiguration?.distanceRadiusByFoot
    }

    companion object {
        /**
         * The constructor is private, so this factory is the only way to get an instance, and it
         * builds a new wrapper on every call.
         */
        fun instance(configurationRepository: ConfigurationRepository): DirectionsConfigurationRepository {
            return ApiDirectionsConfigurationRepository(configurationRepository)
        }
    }
}
