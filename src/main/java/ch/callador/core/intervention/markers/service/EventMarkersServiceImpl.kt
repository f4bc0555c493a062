/*
 * Builds the display models the UI observes from the markers fetched for an intervention, adding
 * which attendee and marker are selected and which attendees are checked. A fetch goes through the
 * markers repository, is emitted into a replaying flow and is copied into fields. Each LiveData
 * combines that flow with a selection holder's flow, so a change to either the data or the
 * selection produces a fresh list. The synchronous getters rebuild the same models from the
 * fields. Attendee actions go to a second repository and leave local state untouched.
 */
package ch.callador.core.intervention.markers.service

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import ch.callador.core.intervention.attendees.model.AttendeeGroup
import ch.callador.core.intervention.attendees.model.AttendeeWithNewStatus
import ch.callador.core.intervention.attendees.model.AttendeesAction
import ch.callador.core.intervention.attendees.model.EventAttendee
import ch.callador.core.intervention.attendees.model.EventIntervention
import ch.callador.core.intervention.attendees.status.repository.AttendeesActionsRepository
import ch.callador.core.intervention.markers.model.Attendee
import ch.callador.core.intervention.markers.model.EventMarkers
import ch.callador.core.intervention.markers.model.EventPoi
import ch.callador.core.intervention.markers.model.Poi
import ch.callador.core.intervention.markers.repository.EventMarkersRepository
import ch.callador.core.intervention.markers.service.selection.AttendeesCheckStatus
import ch.callador.core.intervention.markers.service.selection.AttendeesSelectionStatus
import ch.callador.core.intervention.markers.service.selection.PoiSelectionStatus
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map

/**
 * Keeps the last fetched markers in two places: a flow that feeds the LiveData streams, and
 * plain fields that the synchronous getters read. The flow emits every fetch, an unchanged one too,
 * so the streams apply the active filters again each time the markers are fetched.
 */
internal class EventMarkersServiceImpl(
        private val interventionMarkersRepository: EventMarkersRepository,
        private val attendeesActionsRepository: AttendeesActionsRepository
) : EventMarkersService {

    // =============================================================================================
    // Internal states
    // =============================================================================================
    private val eventMarkersFlow = MutableSharedFlow<EventMarkers?>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST).apply { tryEmit(null) }

    /**
     * Copies of the last fetch for the synchronous getters; they stay empty until the first
     * fetchBy returns and are replaced, never merged, on each fetch.
     */
    private var interventions: List<EventIntervention> = emptyList()
    private var attendees: List<Attendee> = emptyList()
    private var pois: List<Poi> = emptyList()

    /**
     * These holders live as long as the service and fetchBy never resets them, so a selection or
     * check survives a refetch and is matched by id against the new data; an id missing from the
     * new data just marks nothing.
     */
    private val attendeesSelectionStatus = AttendeesSelectionStatus()
    private val attendeesCheckStatus = AttendeesCheckStatus()
    private val poiSelectionStatus = PoiSelectionStatus()

    // =============================================================================================
    // Flow & LiveData implementation
    // =============================================================================================
    override fun interventionsLiveData(): LiveData<List<EventIntervention>> = eventMarkersFlow.map { it?.interventions ?: emptyList() }.asLiveData()

    /**
     * Each call builds a new LiveData over the same shared flows. combine emits only after every
     * source has emitted once, and the null seeded into the markers flow lets the data side start
     * before any fetch, mapping to an empty list.
     */
    override fun attendeesLiveData(): LiveData<List<EventAttendee>> {
        return combine(eventMarkersFlow, attendeesSelectionStatus.selectedAttendeeIdFlow, attendeesCheckStatus.checkedAttendeesIdsFlow) { eventMarkers, selectedAttendeeId, checkedAttendeesIds ->
            eventMarkers?.attendees?.map {
                // The full intervention list is passed so each attendee can look up the group icon
                // of its own intervention.
                it.toSelectableAttendee(eventMarkers.interventions, selectedAttendeeId, checkedAttendeesIds)
            } ?: emptyList()
        }.asLiveData()
    }

    override fun poisLiveData(): LiveData<List<EventPoi>> {
        // A poi linked to several interventions becomes several markers, so this list can be
        // longer than the fetched pois.
        return combine(eventMarkersFlow, poiSelectionStatus.selectedPoiIdFlow) { eventMarkers, selectedPoiId -> eventMarkers?.pois?.toMarkers(selectedPoiId) ?: emptyList() }.asLiveData()

    }

    // =============================================================================================
    // Interventions & Attendees & POIs
    // =============================================================================================

    override suspend fun fetchBy(interventionId: Int) {
        // If the repository throws, nothing below runs, so the streams and the fields both keep
        // the previous fetch.
        val eventMarkers = interventionMarkersRepository.fetchBy(interventionId)

        // With replay 1 and DROP_OLDEST, tryEmit does not suspend or fail; it replaces the older
        // value. The emission happens before the fields are set, so for a moment the streams and
        // the synchronous getters can disagree.
        eventMarkersFlow.tryEmit(eventMarkers)
        attendees = eventMarkers.attendees
        interventions = eventMarkers.interventions
        pois = eventMarkers.pois
    }

    // =============================================================================================
    // Attendees selection status
    // =============================================================================================
    override fun selectAttendee(id: String) {
        attendeesSelectionStatus.select(id)
    }

    override fun deselectAttendee() {
        attendeesSelectionStatus.deselect()
    }

    override fun hasSelectedAttendee() = attendeesSelectionStatus.hasAttendeeSelected()

    /**
     * Finds the raw attendee whose composite id equals the selected id and converts only that one;
     * a null selection matches nothing, and an id absent from the last fetch yields null.
     */
    override fun getSelectedAttendee(): EventAttendee? {
        return attendees.firstOrNull {
            attendeesSelectionStatus.selectedAttendeeId != null && attendeesSelectionStatus.selectedAttendeeId == it.getUniqueId()
        }?.toSelectableAttendee(interventions, attendeesSelectionStatus.selectedAttendeeId, attendeesCheckStatus.checkedAttendeesIds)
    }

    // =============================================================================================
    // Attendees check status
    override fun getCheckedAttendees(): List<EventAttendee> {
        // Converts every attendee, then keeps those in the check holder, so ids checked but
        // missing from the last fetch are dropped and the result follows fetch order, not check
        // order.
        return computeSelectableAttendees(attendees, interventions, attendeesSelectionStatus.selectedAttendeeId, attendeesCheckStatus.checkedAttendeesIds)
                .filter { attendeesCheckStatus.contains(it.uniqueId) }
    }

    override fun checkAttendee(id: String) {
        attendeesCheckStatus.checkAttendee(id)
    }

    override fun checkAttendees(ids: List<String>) {
        attendeesCheckStatus.checkAttendees(ids)
    }

    override fun uncheckAttendee(id: String) {
        attendeesCheckStatus.uncheckAttendee(id)
    }

    override fun uncheckAttendees() {
        attendeesCheckStatus.uncheckAttendees()
    }

    // =============================================================================================
    // Attendees action
    // =============================================================================================

    override suspend fun changeAttendeesStatus(interventionId: Int, attendeeWithNewStatus: List<AttendeeWithNewStatus>) {
        // Only forwards; the cached markers and statuses stay as last fetched.
        attendeesActionsRepository.changeAttendeesStatus(interventionId, attendeeWithNewStatus)
    }

    override suspend fun submitAction(
            interventionId: Int,
            action: AttendeesAction,
            attendeesIds: List<String>
    ) {
        attendeesActionsRepository.submitAttendeesAction(interventionId, action, attendeesIds)
    }

    // =============================================================================================
    // POIs interactions
    // =============================================================================================
    override fun selectMarker(id: String) {
        // The id must be a marker id built by toMarkers, such as poi_5 or poi_5_3, not the raw poi
        // id.
        return poiSelectionStatus.select(id)
    }

    override fun deselectMarker() {
        return poiSelectionStatus.deselect()
    }

    override fun hasSelectedMarker() = poiSelectionStatus.hasPoiSelected()

    override fun getSelectedMarker(): EventPoi? {
        // Rebuilds every marker and returns the one whose marker id matches; for a shared poi only
        // the copy with the matching intervention suffix is returned.
        return pois.toMarkers(poiSelectionStatus.selectedPoiId).firstOrNull { poiSelectionStatus.selectedPoiId != null && it.id == poiSelectionStatus.selectedPoiId }
    }

    // =============================================================================================
    // Private tools
    // =============================================================================================

    /**
     * Compute an event attendees list with the appropriate status for each attendee.
     */
    private fun computeSelectableAttendees(
            attendees: List<Attendee>,
            interventions: List<EventIntervention>,
            selectedAttendeeId: String?,
            checkedAttendeesIds: List<String>
    ): List<EventAttendee> {
        // Keeps the order of the fetched attendees, one display entry per raw attendee.
        return attendees.map {
            it.toSelectableAttendee(interventions, selectedAttendeeId, checkedAttendeesIds)
        }
    }

    private fun Attendee.toSelectableAttendee(
        interventions: List<EventIntervention>,
        selectedAttendeeId: String?,
        checkedAttendeesIds: List<String>
    ): EventAttendee {
        // Maps the markers-model attendee to the attendees-model display type. A blank or empty
        // phone becomes null, and selected and checked compare the composite id, so userId alone
        // never matches.
        return EventAttendee(
            uniqueId = getUniqueId(),
            userId = this.id,
            interventionId = this.interventionId,
            name = this.name,
            phone = this.phone?.takeIf(String::isNotBlank),
            picket = picket,
            roles = this.roles.map { ch.callador.core.intervention.attendees.model.AttendeeRole(it.name, it.color) },
            status = this.status,
            groupIconName = getGroupIconName(interventions),
            groups = getGroups(this.groups),
            location = this.location?.toAttendeeLocation(),
            selected = getUniqueId() == selectedAttendeeId,
            checked = checkedAttendeesIds.contains(getUniqueId())
        )
    }

    /**
     * Combines attendee and intervention ids, so the same person in two interventions gets two
     * distinct entries; e.g. id "7" in intervention "3" gives "attendee_7_3". Selection and check
     * lists are matched against this, not userId.
     */
    private fun Attendee.getUniqueId() = "attendee_${this.id}_${this.interventionId}"

    /**
     * Normalises the group icon name of the attendee's own intervention: lowercase, with spaces
     * and hyphens turned into underscores, e.g. "Fire Truck-1" gives "fire_truck_1". Gives null if
     * the intervention, group or icon name is missing.
     */
    private fun Attendee.getGroupIconName(interventions: List<EventIntervention>) = interventions.find {
        it.id == interventionId
    }?.group?.iconName?.lowercase()?.replace(" ", "_")?.replace("-", "_")

    private fun Attendee.getGroups(groups: List<ch.callador.core.intervention.markers.model.AttendeeGroup>) : List<AttendeeGroup> {
        // Copies only id and name between the two same-named AttendeeGroup types.
        return groups.map { AttendeeGroup(it.id, it.name) }
    }

    private fun ch.callador.core.intervention.markers.model.AttendeeLocation.toAttendeeLocation(): ch.callador.core.intervention.attendees.model.AttendeeLocation {
        // Converts between the two same-named location types, keeping latitude, longitude and last
        // update.
        return ch.callador.core.intervention.attendees.model.AttendeeLocation(latitude, longitude, lastUpdate)
    }

    private fun List<Poi>.toMarkers(selectedPoiId: String?): List<EventPoi> {
        // Each poi adds one or more markers, in poi order.
        return this.flatMap { it.toMarkers(selectedPoiId) }
    }

    private fun Poi.toMarkers(selectedPoiId: String?): List<EventPoi> {
        // A poi with no intervention ids gives exactly one marker with a null intervention and an
        // id without a suffix, e.g. poi_5.
        if (interventionIds.isEmpty()) {
            val id = "poi_${this.id}"
            return listOf(
                EventPoi(
                    id = id,
                    interventionId = null,
                    title = title,
                    description = description,
                    color = color,
                    latitude = latitude,
                    longitude = longitude,
                    selected = id == selectedPoiId
                )
            )
        }
        // Otherwise each intervention id gives one marker, e.g. poi 5 with interventions 3 and 4
        // gives poi_5_3 and poi_5_4, so selecting one highlights only that copy; a repeated
        // intervention id would give two markers with the same id, both selected together.
        return interventionIds.map {
            val id = "poi_${this.id}_$it"
            EventPoi(
                id = id,
                interventionId = it,
                title = this.title,
                description = this.description,
                color = this.color,
                latitude = this.latitude,
                longitude = this.longitude,
                selected = id == selectedPoiId
            )
        }
    }
}
