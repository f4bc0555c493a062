/*
 * Resolves the configured map type from the repository's map section on every call.
 */
package ch.callador.core.configuration.use_case.map

import ch.callador.core.configuration.enums.MapType
import ch.callador.core.configuration.repository.ConfigurationRepository

class ConfigurationMapTypeUseCaseImpl(
    private val configurationRepository: ConfigurationRepository
): ConfigurationMapTypeUseCase {

    /**
     * A null section or a null type gives MapType.UNKNOWN.
     */
    override fun getMapType(): MapType =
        configurationRepository.mapConfiguration?.type ?: MapType.UNKNOWN
}
