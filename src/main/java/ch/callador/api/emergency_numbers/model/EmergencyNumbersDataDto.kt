/*
 * Payload that pairs the emergency number list with an Int count.
 */
package ch.callador.api.emergency_numbers.model

data class EmergencyNumbersDataDto(val count: Int, val emergencyNumbers: List<EmergencyNumberDto>)
