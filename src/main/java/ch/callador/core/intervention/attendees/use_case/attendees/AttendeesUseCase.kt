/*
 * Contract for observing attendees and triggering a fetch of them by intervention id.
 */
package ch.callador.core.intervention.attendees.use_case.attendees

import androidx.lifecycle.LiveData
import ch.callador.core.intervention.attendees.model.EventAttendee

interface AttendeesUseCase {

    fun attendeesLiveData(): LiveData<List<EventAttendee>>

    suspend fun fetchEventsAttendeesBy(interventionId: Int)

}
