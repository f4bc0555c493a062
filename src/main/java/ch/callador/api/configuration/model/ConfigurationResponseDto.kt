/*
 * Holds one configuration response as a data class; only the map section may be absent, so it
 * alone is nullable.
 */
package ch.callador.api.configuration.model

data class ConfigurationResponseDto(
    val availability: ConfigurationAvailabilityDto,
    val geolocation: ConfigurationGeolocationDto,
    val googleDirections: ConfigurationGoogleDirectionsDto,
    val map: ConfigurationMapDto?,
    val appNavigation: ConfigurationAppNavigationDto,
    val notification: ConfigurationNotificationDto,
)
