/*
 * Holds the single flag that the geolocation converter reads as continuousGeolocationEnabled.
 */
package ch.callador.api.configuration.model

data class ConfigurationContinuousGeolocationDto(val enabled: Boolean)
