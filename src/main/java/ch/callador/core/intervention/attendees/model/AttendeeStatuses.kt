/*
 * Pairs an attendee's current status with the statuses it can move to next.
 */
package ch.callador.core.intervention.attendees.model

import ch.callador.core.intervention.attendees.status.model.AttendeesStatus

data class AttendeeStatuses(val current: AttendeesStatus, val next: List<AttendeesStatus>)
