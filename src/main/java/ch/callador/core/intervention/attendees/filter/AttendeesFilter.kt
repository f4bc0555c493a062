/*
 * Contract for strategies that narrow a list of event attendees.
 */
package ch.callador.core.intervention.attendees.filter

import ch.callador.core.intervention.attendees.model.EventAttendee

interface AttendeesFilter {

    fun filter(attendees: List<EventAttendee>): List<EventAttendee>

}
