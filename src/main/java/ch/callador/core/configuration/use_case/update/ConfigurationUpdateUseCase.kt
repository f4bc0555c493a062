/*
 * Refreshes the configuration and reports the outcome as a ConfigurationResponse.
 */
package ch.callador.core.configuration.use_case.update

import ch.callador.core.configuration.enums.ConfigurationResponse

interface ConfigurationUpdateUseCase {
    suspend fun update(): ConfigurationResponse
}
