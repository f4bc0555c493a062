/*
 * Declares the attendee data source: fetchAttendeesBy returns nothing, so loaded attendees are
 * read through attendeesStateLiveData, while changeAttendeesStatus submits new statuses and
 * reports the outcome as a Boolean.
 */
package ch.callador.core.intervention.attendees.repository

import androidx.lifecycle.LiveData
import ch.callador.core.generic.live_data.StateData
import ch.callador.core.intervention.attendees.model.AttendeeWithNewStatus
import ch.callador.core.intervention.attendees.model.InterventionAttendee

interface InterventionAttendeesRepository {
    fun attendeesStateLiveData():  LiveData<StateData<List<InterventionAttendee>>>
    suspend fun fetchAttendeesBy(interventionId: Int)
    suspend fun changeAttendeesStatus(interventionId: Int, attendeeWithNewStatus: List<AttendeeWithNewStatus>): Boolean
}
