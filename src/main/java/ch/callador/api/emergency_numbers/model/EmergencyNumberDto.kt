/*
 * Holds one emergency number with an Int position, plus an optional description and image.
 */
package ch.callador.api.emergency_numbers.model

data class EmergencyNumberDto(val number: String, val description: String?, val image: String?, val position: Int)
