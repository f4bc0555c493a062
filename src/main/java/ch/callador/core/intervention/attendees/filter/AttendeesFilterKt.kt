package ch.callador.core.intervention.attendees.filter

import ch.callador.core.intervention.attendees.model.EventAttendee

/**
 * Extension to cleanly apply filters to attendees
 */
infix fun List<EventAttendee>.filter(by: AttendeesFilter) = by.filter(this)
