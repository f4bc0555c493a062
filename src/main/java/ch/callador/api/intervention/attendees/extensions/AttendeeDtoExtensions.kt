/*
 * Builds a string key from an attendee's id and intervention id; for example, id "a7" with
 * interventionId 12 gives "attendee_a7_12".
 */
package ch.callador.api.intervention.attendees.extensions

import ch.callador.api.intervention.attendees.model.AttendeeDto

fun AttendeeDto.getUniqueId() : String {
    return "attendee_${this.id}_${this.interventionId}"
}
