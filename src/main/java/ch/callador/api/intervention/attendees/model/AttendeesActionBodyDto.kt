/*
 * Request body that names an action and the attendee ids it applies to.
 */
package ch.callador.api.intervention.attendees.model

data class AttendeesActionBodyDto(val action: String, val attendees: List<Int>)
