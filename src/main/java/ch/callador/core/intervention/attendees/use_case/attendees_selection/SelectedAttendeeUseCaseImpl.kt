/*
 * Derives the selected attendee from the full attendee stream and emits a new value whenever that
 * list changes.
 */
package ch.callador.core.intervention.attendees.use_case.attendees_selection

import androidx.lifecycle.LiveData
import androidx.lifecycle.map

import ch.callador.core.intervention.attendees.model.EventAttendee
import ch.callador.core.intervention.attendees.use_case.attendees.AttendeesUseCase

class SelectedAttendeeUseCaseImpl(
    private val attendeesUseCase: AttendeesUseCase
): SelectedAttendeeUseCase {
    override fun attendeeLiveData(): LiveData<EventAttendee?> =
        attendeesUseCase.attendeesLiveData().map {
            // Takes the first attendee with selected set, so if several are flagged only the
            // earliest in list order is emitted; an empty list or no match gives null.
            attendees -> attendees.firstOrNull {
                it.selected
            }
        }

}
