/*
 * Looks up a status by id in a list, returning the first match or null.
 */
package ch.callador.core.intervention.attendees.status.extension

import ch.callador.core.intervention.attendees.status.model.AttendeesStatus

fun List<AttendeesStatus>.findById(statusId: Int): AttendeesStatus? {
    return this.firstOrNull{ it.id == statusId }
}
