/*
 * Geolocation flag of a response, which may be absent altogether.
 */
package ch.callador.api.availabilities.model

data class AvailabilityGeolocationResponseDto(
    val enabled: Boolean
)
