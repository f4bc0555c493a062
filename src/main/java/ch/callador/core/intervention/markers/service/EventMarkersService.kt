/*
 * Defines what callers can use to work with intervention markers. It offers three observable lists
 * (interventions, attendees and points of interest) and a suspending fetch that refreshes them. It
 * also covers single selection of an attendee or marker, checking of several attendees at once,
 * and two suspending calls that send attendee changes. The service holds the selection and check
 * state, so the lists it publishes already carry the current selected and checked flags.
 */
package ch.callador.core.intervention.markers.service

import androidx.lifecycle.LiveData
import ch.callador.core.intervention.attendees.model.AttendeeWithNewStatus
import ch.callador.core.intervention.attendees.model.AttendeesAction
import ch.callador.core.intervention.attendees.model.EventAttendee
import ch.callador.core.intervention.attendees.model.EventIntervention
import ch.callador.core.intervention.markers.model.EventPoi

interface EventMarkersService {

    // =============================================================================================
    // Base flows & LiveData
    // =============================================================================================
    fun interventionsLiveData(): LiveData<List<EventIntervention>>
    fun attendeesLiveData(): LiveData<List<EventAttendee>>
    fun poisLiveData(): LiveData<List<EventPoi>>

    // =============================================================================================
    // Event attendees interactions
    // =============================================================================================
    suspend fun fetchBy(interventionId: Int)

    /**
     * Takes the composite attendee id that the published EventAttendee carries as uniqueId, not
     * the user id; only one attendee is selected at a time.
     */
    fun selectAttendee(id: String)
    fun deselectAttendee()
    fun hasSelectedAttendee(): Boolean
    fun getSelectedAttendee(): EventAttendee?

    fun checkAttendee(id: String)
    fun checkAttendees(ids: List<String>)
    fun getCheckedAttendees(): List<EventAttendee>
    fun uncheckAttendee(id: String)
    fun uncheckAttendees()

    /**
     * Both calls only send the change; the published lists reflect it after a later fetchBy.
     */
    suspend fun changeAttendeesStatus(interventionId: Int, attendeeWithNewStatus: List<AttendeeWithNewStatus>)
    suspend fun submitAction(interventionId: Int, action: AttendeesAction, attendeesIds: List<String>)

    // =============================================================================================
    // Event markers interactions
    // =============================================================================================
    fun selectMarker(id: String)
    fun deselectMarker()
    fun hasSelectedMarker(): Boolean
    fun getSelectedMarker(): EventPoi?
}
