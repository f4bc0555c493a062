/*
 * Answers whether continuous geolocation is turned on in the configuration.
 */
package ch.callador.core.configuration.use_case.geolocation

interface ConfigurationContinuousGeolocationEnabledUseCase {

    fun isEnabled(): Boolean
}
