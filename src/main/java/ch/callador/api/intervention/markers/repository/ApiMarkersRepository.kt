/*
 * Loads an intervention's attendees, interventions and pois in one markers call, caches the DTOs,
 * and republishes them as LiveData lists of domain models. Attendee selection, attendee checks and
 * poi selection live in three status holders that persist across fetches, and each change to them
 * re-posts the affected list with current flags. Status changes and actions go straight to the
 * attendees API without touching the cache, so fetchBy must run again to show their effect.
 */
package ch.callador.api.intervention.markers.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import ch.callador.api.api.ApiAttendees
import ch.callador.api.api.ApiMarkers
import ch.callador.api.intervention.attendees.converter.toAttendee
import ch.callador.api.intervention.attendees.converter.toAttendees
import ch.callador.api.intervention.attendees.converter.toAttendeeInterventions
import ch.callador.api.intervention.attendees.extensions.getUniqueId
import ch.callador.api.intervention.attendees.model.AttendeeDto
import ch.callador.api.intervention.attendees.model.AttendeeInterventionDto
import ch.callador.api.intervention.attendees.model.AttendeesActionBodyDto
import ch.callador.api.intervention.attendees.patch.ReplaceAttendeeStatusPatchOperations
import ch.callador.api.intervention.attendees.repository.attendees_check.AttendeesCheckStatus
import ch.callador.api.intervention.attendees.repository.attendees_selection.AttendeesSelectionStatus
import ch.callador.api.intervention.markers.converter.toMarker
import ch.callador.api.intervention.markers.converter.toMarkers
import ch.callador.api.intervention.markers.extensions.getUniqueIds
import ch.callador.api.intervention.markers.model.PoiDto
import ch.callador.api.intervention.markers.repository.markers_selection.PoiSelectionStatus
import ch.callador.core.intervention.attendees.model.Attendee
import ch.callador.core.intervention.attendees.model.AttendeeIntervention
import ch.callador.core.intervention.attendees.model.AttendeeWithNewStatus
import ch.callador.core.intervention.attendees.model.AttendeesAction
import ch.callador.core.intervention.attendees.status.model.AttendeesStatus
import ch.callador.core.intervention.attendees.status.repository.AttendeesStatusRepository
import ch.callador.core.intervention.markers.model.Marker
import ch.callador.core.intervention.markers.repository.MarkersRepository

class ApiMarkersRepository(
        private val apiMarkers: ApiMarkers,
        private val apiAttendees: ApiAttendees,
        private val attendeesStatusRepository: AttendeesStatusRepository
) : MarkersRepository {
    /**
     * Lookups compare these ids with getUniqueId, so callers must pass attendee unique ids.
     */
    private val attendeesSelectionStatus = AttendeesSelectionStatus()
    private val attendeesCheckStatus = AttendeesCheckStatus()

    /**
     * Its selectedPoiId is matched against getUniqueIds, so it must be one of a poi's unique ids.
     */
    private val poiSelectionStatus = PoiSelectionStatus()

    /**
     * Null until the first successful fetchBy; the getters that apply !! to these assume that
     * fetch has run.
     */
    private var attendeesDto: List<AttendeeDto>? = null
    private var interventionsDto: List<AttendeeInterventionDto>? = null
    private var poisDto: List<PoiDto>? = null
    private var attendeesStatuses: List<AttendeesStatus>? = null

    /**
     * postValue lets these be updated from whatever thread runs the suspend calls; observers may
     * see only the latest of rapid posts.
     */
    private val _interventionLiveData = MutableLiveData<List<AttendeeIntervention>>()
    override fun interventionsLiveData(): LiveData<List<AttendeeIntervention>> = _interventionLiveData

    private val _attendeesLiveData = MutableLiveData<List<Attendee>>()
    override fun attendeesLiveData(): LiveData<List<Attendee>> = _attendeesLiveData

    private val _markersLiveData = MutableLiveData<List<Marker>>()
    override fun markersLiveData(): LiveData<List<Marker>> = _markersLiveData

    override suspend fun fetchBy(interventionId: Int) {
        val response = apiMarkers.getMarkers(interventionId)
        if (response.isSuccessful) {
            // Statuses are loaded before the DTOs are cached, so returnAttendees never sees DTOs
            // without statuses; if this call throws, the old cache stays as it was.
            attendeesStatuses = attendeesStatusRepository.getAttendeesStatus(interventionId)

            val markers = response.body()!!

            attendeesDto = markers.attendees
            interventionsDto = markers.interventions
            poisDto = markers.pois

            _interventionLiveData.postValue(interventionsDto!!.toAttendeeInterventions())
            returnAttendees()
            returnPois()
        } else {
            // A failed response throws and leaves all cached data and LiveData unchanged.
            throw Exception(response.errorBody()?.toString())
        }
    }

    /**
     * Each selection or check change rebuilds the full attendee list so the selected and checked
     * flags reach observers.
     */
    override fun selectAttendee(id: String) {
        attendeesSelectionStatus.select(id)
        returnAttendees()
    }

    override fun deselectAttendee() {
        attendeesSelectionStatus.deselect()
        returnAttendees()
    }

    override fun hasSelectedAttendee(): Boolean {
        return attendeesSelectionStatus.hasAttendeeSelected()
    }

    override fun getSelectedAttendee(): Attendee? {
        // Returns null before any fetch or when no cached attendee has the selected unique id.
        return attendeesDto?.firstOrNull { it.getUniqueId() == attendeesSelectionStatus.getSelectedAttendeeId() }?.toAttendee(
                interventionsDto!!,
                attendeesStatuses!!,
                attendeesSelectionStatus.getSelectedAttendeeId(),
                attendeesCheckStatus.getCheckedAttendeesIds()
        )
    }

    override fun getCheckedAttendees(): List<Attendee> {
        // Keeps cached attendees whose unique id is checked; checked ids with no cached attendee
        // are skipped, and before any fetch the result is empty.
        return attendeesDto?.filter { attendeesCheckStatus.contains(it.getUniqueId()) }?.toAttendees(
                interventionsDto!!,
                attendeesStatuses!!,
                attendeesSelectionStatus.getSelectedAttendeeId(),
                attendeesCheckStatus.getCheckedAttendeesIds()
        ) ?: emptyList()
    }

    override fun checkAttendee(id: String) {
        attendeesCheckStatus.checkAttendee(id)
        returnAttendees()
    }

    override fun checkAttendees(ids: List<String>) {
        attendeesCheckStatus.checkAttendees(ids)
        returnAttendees()
    }

    override fun uncheckAttendee(id: String) {
        attendeesCheckStatus.uncheckAttendee(id)
        returnAttendees()
    }

    override fun uncheckAttendees() {
        attendeesCheckStatus.uncheckAttendees()
        returnAttendees()
    }

    override suspend fun changeAttendeesStatus(interventionId: Int, attendeeWithNewStatus: List<AttendeeWithNewStatus>) {
        val patchOperations = ReplaceAttendeeStatusPatchOperations(attendeeWithNewStatus)
        // Only sends the patch; the cached statuses and posted lists are not refreshed here.
        apiAttendees.changeAttendeesStatus(interventionId, patchOperations.operations)
    }

    override suspend fun submitAction(interventionId: Int, action: AttendeesAction, attendeesIds: List<Int>) {
        // The action is sent by its value together with numeric attendee ids, unlike the string
        // unique ids used for selection and checks.
        val body = AttendeesActionBodyDto(value = action.value, attendeesIds = attendeesIds)
        apiAttendees.submitAction(interventionId, body)
    }

    private fun returnAttendees() {
        // Posts nothing until a fetch has filled both lists; interventionsDto is set in the same
        // fetch, so its !! holds once attendeesDto is set.
        if (attendeesDto != null && attendeesStatuses != null) {
            _attendeesLiveData.postValue(
                    attendeesDto!!.toAttendees(
                            interventionsDto!!,
                            attendeesStatuses!!,
                            attendeesSelectionStatus.getSelectedAttendeeId(),
                            attendeesCheckStatus.getCheckedAttendeesIds()
                    )
            )
        }
    }

    override fun selectMarker(id: String) {
        poiSelectionStatus.select(id)
        returnPois()
    }

    override fun deselectMarker() {
        poiSelectionStatus.deselect()
        returnPois()
    }

    override fun hasSelectedMarker(): Boolean {
        return poiSelectionStatus.hasPoiSelected()
    }

    override fun getSelectedMarker(): Marker? {
        // A poi matches if any of its unique ids equals the selection: poi 7 in interventions 3
        // and 5 has poi_7_3 and poi_7_5, and either one returns that poi. The marker is built with
        // the selected attendee id.
        return poisDto?.firstOrNull { it.getUniqueIds().contains(poiSelectionStatus.selectedPoiId) }?.toMarker(attendeesSelectionStatus.getSelectedAttendeeId())
    }

    private fun returnPois() {
        // Before the first fetch there are no pois and nothing is posted.
        poisDto?.also {
            _markersLiveData.postValue(it.toMarkers(poiSelectionStatus.selectedPoiId))
        }
    }
}
