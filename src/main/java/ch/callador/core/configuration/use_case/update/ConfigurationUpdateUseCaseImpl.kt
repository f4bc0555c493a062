/*
 * Runs a repository refresh and maps the outcome to a ConfigurationResponse, so callers receive a
 * status instead of an exception.
 */
package ch.callador.core.configuration.use_case.update

import ch.callador.core.configuration.enums.ConfigurationResponse
import ch.callador.core.configuration.repository.ConfigurationRepository
import java.net.UnknownHostException
import timber.log.Timber

class ConfigurationUpdateUseCaseImpl(
    private val configurationRepository: ConfigurationRepository
): ConfigurationUpdateUseCase {

    override suspend fun update(): ConfigurationResponse =
        try {
            configurationRepository.update()
            ConfigurationResponse.SUCCESS
        } catch (e: Exception) {
            // A host lookup failure is reported as NETWORK_ERROR and is not logged; any other
            // exception is logged and becomes GENERIC_ERROR.
            if (e is UnknownHostException) {
                ConfigurationResponse.NETWORK_ERROR
            } else {
                Timber.e(e)
                ConfigurationResponse.GENERIC_ERROR
            }
        }
}
