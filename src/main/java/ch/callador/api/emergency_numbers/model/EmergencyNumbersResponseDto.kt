/*
 * Response envelope holding the data payload, a success flag and a time string.
 */
package ch.callador.api.emergency_numbers.model

data class EmergencyNumbersResponseDto(val data: EmergencyNumbersDataDto, val success: Boolean, val time: String)
