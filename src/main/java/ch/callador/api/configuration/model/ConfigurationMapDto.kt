/*
 * Map settings from the configuration response, holding only a type string.
 */
package ch.callador.api.configuration.model

data class ConfigurationMapDto(val type: String)
