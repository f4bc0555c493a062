/*
 * Derives the checked attendees by filtering the full attendee stream on each emission, so the
 * result follows every change to the underlying list.
 */
package ch.callador.core.intervention.attendees.use_case.attendees_check

import androidx.lifecycle.LiveData
import androidx.lifecycle.map

import ch.callador.core.intervention.attendees.model.EventAttendee
import ch.callador.core.intervention.attendees.use_case.attendees.AttendeesUseCase

class CheckedAttendeesUseCaseImpl(
    private val attendeesUseCase: AttendeesUseCase
) : CheckedAttendeesUseCase {
    override fun attendeesLiveData(): LiveData<List<EventAttendee>> =
        attendeesUseCase.attendeesLiveData().map {
            attendees -> attendees.filter {
                it.checked
            }
        }

}
