/*
 * Declares an observable stream of the attendees whose checked flag is set.
 */
package ch.callador.core.intervention.attendees.use_case.attendees_check

import androidx.lifecycle.LiveData

import ch.callador.core.intervention.attendees.model.EventAttendee

interface CheckedAttendeesUseCase {
    fun attendeesLiveData(): LiveData<List<EventAttendee>>
}
