/*
 * Implements MarkersRepository using only the collaborators endpoint. fetchBy loads the
 * collaborators of an intervention, converts them with toAttendees and publishes them through
 * attendeesLiveData. Every marker, intervention, selection and checking member is inert, returning
 * null, false, an empty list or a fresh empty LiveData, and the two status-changing calls throw
 * NotImplementedError.
 */
package ch.callador.api.collaborators.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import ch.callador.api.api.ApiCollaborators
import ch.callador.api.api.client.ApiClient
import ch.callador.api.collaborators.converter.toAttendees
import ch.callador.core.intervention.attendees.model.Attendee
import ch.callador.core.intervention.attendees.model.AttendeeIntervention
import ch.callador.core.intervention.attendees.model.AttendeeWithNewStatus
import ch.callador.core.intervention.attendees.model.AttendeesAction
import ch.callador.core.intervention.markers.model.Marker
import ch.callador.core.intervention.markers.repository.MarkersRepository

class ApiCollaboratorsRepository(private val apiClient: ApiClient) : MarkersRepository {

    /**
     * Backing store for attendeesLiveData. Only fetchBy writes to it, so observers see no value
     * until the first successful fetch.
     */
    private val _attendeesLiveData = MutableLiveData<List<Attendee>>()

    override suspend fun fetchBy(interventionId: Int) {
        val api = apiClient.retrofit.create(ApiCollaborators::class.java)
        val response = api.getCollaborators(interventionId)
        // A non-success status ends the fetch with an Exception and leaves the previously posted
        // attendee list in place.
        if (!response.isSuccessful) {
            throw Exception(response.errorBody()?.toString())
        }
        // A successful response without a body throws NullPointerException here, before anything
        // is posted.
        val responseObject = response.body()!!
        // postValue lets fetchBy run on any thread and hands the list to observers on the main
        // thread later.
        _attendeesLiveData.postValue(responseObject.collaborators.toAttendees(interventionId))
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
        attendeesIds: List<Int>
    ) {
        throw NotImplementedError()
    }

    override fun getSelectedMarker(): Marker? = null

    override fun getCheckedAttendees(): List<Attendee> {
        return emptyList()
    }

    /**
     * Each call creates a new MutableLiveData that never gets a value, so every caller observes
     * its own empty source.
     */
    override fun markersLiveData(): LiveData<List<Marker>> = MutableLiveData<List<Marker>>()
    override fun interventionsLiveData(): LiveData<List<AttendeeIntervention>> =
        MutableLiveData<List<AttendeeIntervention>>()
    override fun attendeesLiveData(): LiveData<List<Attendee>> = this@ApiCollaboratorsRepository._attendeesLiveData
    /**
     * Checking and selecting do nothing, so the getters below always report no selection.
     */
    override fun checkAttendees(ids: List<String>) {}
    override fun checkAttendee(id: String) {}
    override fun uncheckAttendee(id: String) {}
    override fun uncheckAttendees() {}
    override fun selectAttendee(id: String) {}
    override fun selectMarker(id: String) {}
    override fun getSelectedAttendee(): Attendee? = null
    override fun deselectAttendee() {}
    override fun deselectMarker() {}
    override fun hasSelectedAttendee(): Boolean = false
    override fun hasSelectedMarker(): Boolean = false
}
