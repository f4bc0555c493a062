/*
 * Geolocation flag sent inside an availability request body.
 */
package ch.callador.api.availabilities.model

data class AvailabilityGeolocationRequestBodyDto(
    val enabled: Boolean
)
