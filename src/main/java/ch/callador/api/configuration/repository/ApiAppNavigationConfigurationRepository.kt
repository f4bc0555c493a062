/*
 * Exposes primary and secondary navigation items from a shared ConfigurationRepository, reading
 * its current navigation configuration on each call.
 */
package ch.callador.api.configuration.repository

import ch.callador.core.configuration.repository.AppNavigationConfigurationRepository
import ch.callador.core.configuration.repository.ConfigurationRepository

class ApiAppNavigationConfigurationRepository private constructor(
    private val configurationRepository: ConfigurationRepository
) : AppNavigationConfigurationRepository {

    /**
     * Falls back to an empty value while no navigation configuration has been posted yet.
     */
    override fun getPrimaryItems() = configurationRepository.appNavigationConfiguration?.primaryItems.orEmpty()
    override fun getSecondaryItems() = configurationRepository.appNavigationConfiguration?.secondaryItems.orEmpty()

    companion object {
        // Builds a new wrapper on every call; no instance is kept here.
        fun instance(configurationRepository: ConfigurationRepository): AppNavigationConfigurationRepository {
            return ApiAppNavigationConfigurationRepository(configurationRepository)
        }
    }
}
