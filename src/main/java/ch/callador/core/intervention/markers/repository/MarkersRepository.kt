/*
 * Declares the source of an intervention's map markers, attendees and attendee interventions,
 * exposed as LiveData to observe. It also provides a suspend fetch for one intervention and
 * suspend calls to submit attendee actions or status changes. Markers and attendees can be
 * selected and deselected, and attendees can also be checked and unchecked.
 */
package ch.callador.core.intervention.markers.repository

import androidx.lifecycle.LiveData
import ch.callador.core.intervention.attendees.model.Attendee
import ch.callador.core.intervention.attendees.model.AttendeeIntervention
import ch.callador.core.intervention.attendees.model.AttendeeWithNewStatus
import ch.callador.core.intervention.attendees.model.AttendeesAction
import ch.callador.core.intervention.markers.model.Marker

interface MarkersRepository {

    /**
     * Attendees are identified by Int here but by String in the select and check methods below.
     */
    suspend fun submitAction(
        interventionId: Int,
        action: AttendeesAction,
        attendeesIds: List<Int>
    )

    /*Live Data*/
    fun markersLiveData(): LiveData<List<Marker>>

    fun attendeesLiveData(): LiveData<List<Attendee>>

    fun interventionsLiveData(): LiveData<List<AttendeeIntervention>>

    /*Fetch*/
    suspend fun fetchBy(interventionId: Int)

    /*Select Marker*/
    fun selectMarker(id: String)

    /*Select Attendee*/
    fun selectAttendee(id: String)

    /*Selections access and reset*/
    val selectedMarker: Marker

    /**
     * Both properties are non-null, so they cannot signal an empty selection; the has methods
     * below answer that instead.
     */
    val selectedAttendee: Attendee

    fun hasSelectedMarker():Boolean

    fun hasSelectedAttendee():Boolean

    fun deselectMarker()

    fun deselectAttendee()

    /*Check Attendee*/
    fun checkAttendee(id: String)

    fun checkAttendees(ids: List<String>)

    /* UnCheck Attendee*/
    fun uncheckAttendee(id: String)

    fun uncheckAttendees()

    /*Checked attendees access*/
    val checkedAttendees: List<Attendee>

    suspend fun changeAttendeesStatus(interventionId: Int, attendeeWithNewStatus: List<AttendeeWithNewStatus>)
}
