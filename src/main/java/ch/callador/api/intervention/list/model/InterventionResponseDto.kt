/*
 * Wraps the payload in data, together with a success flag and a time string sent by the server.
 */
package ch.callador.api.intervention.list.model

data class InterventionResponseDto(val data: InterventionsDto, val success: Boolean, val time: String)
