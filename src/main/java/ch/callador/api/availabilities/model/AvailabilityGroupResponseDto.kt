/*
 * A group entry in availability responses, with a string id and a display name.
 */
package ch.callador.api.availabilities.model

data class AvailabilityGroupResponseDto(val id: String, val name: String)
