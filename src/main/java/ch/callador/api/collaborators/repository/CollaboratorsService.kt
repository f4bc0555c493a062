/*
 * Loads an intervention's collaborators from the API and exposes them as attendees through
 * LiveData. fetchBy builds the ApiCollaborators service from the shared Retrofit instance and
 * requests the list. On success it converts the DTOs with toAttendees and posts the result to the
 * attendees stream. Interventions and points of interest stay empty. Selection and checking hold
 * no state here.
 */
package ch.callador.api.collaborators.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import ch.callador.api.api.ApiCollaborators
import ch.callador.api.api.client.ApiClient
import ch.callador.api.collaborators.converter.toAttendees
import ch.callador.api.collaborators.model.InterventionCollaboratorsResponseDto
import ch.callador.core.intervention.attendees.model.AttendeeWithNewStatus
import ch.callador.core.intervention.attendees.model.AttendeesAction
import ch.callador.core.intervention.attendees.model.EventAttendee
import ch.callador.core.intervention.attendees.model.EventIntervention
import ch.callador.core.intervention.markers.model.EventPoi
import ch.callador.core.intervention.markers.service.EventMarkersService

class CollaboratorsService (
    private val apiClient: ApiClient
): EventMarkersService {

    /**
     * Backing stream written only by fetchBy; attendeesLiveData hands it out read-only.
     */
    private val _attendeesLiveData = MutableLiveData<List<EventAttendee>>()

    /**
     * Each call returns a new LiveData with no value, so observers never receive interventions
     * from this service.
     */
    override fun interventionsLiveData(): LiveData<List<EventIntervention>> = MutableLiveData()

    override fun attendeesLiveData(): LiveData<List<EventAttendee>> = _attendeesLiveData

    override fun poisLiveData(): LiveData<List<EventPoi>> = MutableLiveData()

    override suspend fun fetchBy(interventionId: Int) {
        // A new proxy is created on every fetch; the API client owns the Retrofit configuration.
        val api = apiClient.retrofit.create(ApiCollaborators::class.java)
        val response = api.getCollaborators(interventionId)
        if (response.isSuccessful) {
            // If a successful response has no body, this cast throws.
            val collaborators = response.body() as InterventionCollaboratorsResponseDto
            // The intervention id is passed so that each converted attendee can be tied to this
            // intervention.
            val attendees = collaborators.collaborators.toAttendees(interventionId)
            // postValue may be called from a background thread; if several posts arrive before the
            // main thread runs, observers see only the last list.
            _attendeesLiveData.postValue(attendees)
        } else {
            // Failures reach the caller as an exception whose message is the error body's
            // toString, or null when there is no error body.
            throw Exception(response.errorBody()?.toString())
        }
    }

    override suspend fun changeAttendeesStatus(
        interventionId: Int,
        attendeeWithNewStatus: List<AttendeeWithNewStatus>
    ) {
        throw NotImplementedError()
    }

    override suspend fun submitAction(
        interventionId: Int,
        action: AttendeesAction,
        attendeesIds: List<String>
    ) {
        throw NotImplementedError()
    }

    /**
     * The getters report that nothing is selected or checked, and the mutators below change
     * nothing.
     */
    override fun getSelectedAttendee(): EventAttendee? = null

    override fun hasSelectedAttendee(): Boolean = false

    override fun selectAttendee(id: String) { }

    override fun deselectAttendee() { }

    override fun getSelectedMarker(): EventPoi? = null

    override fun hasSelectedMarker(): Boolean = false

    override fun selectMarker(id: String) { }

    override fun deselectMarker() { }

    override fun getCheckedAttendees(): List<EventAttendee> = listOf()

    override fun checkAttendee(id: String) { }

    override fun checkAttendees(ids: List<String>) { }

    override fun uncheckAttendee(id: String) { }

    override fun uncheckAttendees() { }

}
