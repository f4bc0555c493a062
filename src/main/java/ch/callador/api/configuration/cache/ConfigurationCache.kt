/*
 * Stores one configuration response. load is nullable, so callers must handle an empty cache.
 */
package ch.callador.api.configuration.cache

import ch.callador.api.configuration.model.ConfigurationResponseDto

interface ConfigurationCache {
    fun save(configurationResponseDto: ConfigurationResponseDto)
    fun load(): ConfigurationResponseDto?
}
