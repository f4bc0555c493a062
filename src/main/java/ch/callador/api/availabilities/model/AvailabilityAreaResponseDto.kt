/*
 * An area entry in availability responses, with a string id and a display name.
 */
package ch.callador.api.availabilities.model

data class AvailabilityAreaResponseDto(val id: String, val name: String)
