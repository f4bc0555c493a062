/*
 * Availability settings: a top-level enabled flag plus a nested, non-null holder for the timeframe
 * flag.
 */
package ch.callador.api.configuration.model

data class ConfigurationAvailabilityDto(
    val enabled: Boolean,
    val timeframe: ConfigurationAvailabilityTimeFrameDto
)
