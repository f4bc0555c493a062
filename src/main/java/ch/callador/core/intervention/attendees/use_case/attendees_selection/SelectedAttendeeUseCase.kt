/*
 * Declares a stream that emits the selected attendee, or null when none is selected.
 */
package ch.callador.core.intervention.attendees.use_case.attendees_selection

import androidx.lifecycle.LiveData

import ch.callador.core.intervention.attendees.model.EventAttendee

interface SelectedAttendeeUseCase {
    fun attendeeLiveData(): LiveData<EventAttendee?>
}
