/*
 * Directions settings from the configuration response; either field may be absent.
 */
package ch.callador.api.configuration.model

data class ConfigurationGoogleDirectionsDto(val apiKey: String?, val distanceRadiusByFoot: Int?)
