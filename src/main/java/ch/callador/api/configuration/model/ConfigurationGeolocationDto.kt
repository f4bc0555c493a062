/*
 * Geolocation settings that wrap one non-null holder for the continuous-geolocation flag.
 */
package ch.callador.api.configuration.model

data class ConfigurationGeolocationDto(val continuous: ConfigurationContinuousGeolocationDto)
