/*
 * Holds the single enabled flag that the availability converter copies into timeFrameEnabled.
 */
package ch.callador.api.configuration.model

data class ConfigurationAvailabilityTimeFrameDto(val enabled: Boolean)
