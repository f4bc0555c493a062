/*
 * Keeps only the attendees whose current status type appears in the given list, and preserves
 * their input order.
 */
package ch.callador.core.intervention.attendees.filter

import ch.callador.core.intervention.attendees.model.EventAttendee
import ch.callador.core.intervention.status.enums.ResolverStatusTypeEnum

/**
 * Filter based on a list of statuses
 */
class StatusTypesAttendeesFilter(private val statusTypes: List<ResolverStatusTypeEnum>) : AttendeesFilter {

    override fun filter(attendees: List<EventAttendee>): List<EventAttendee> {
        // Attendees without a status give a null type, which the list can never contain, so they
        // are dropped.
        return attendees.filter { attendee ->
            statusTypes.contains(attendee.status?.current?.type)
        }
    }

}
