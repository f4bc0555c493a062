/*
 * Implements re-alerting on top of EventMarkersService, which holds the attendee list and the
 * checked state, so every method here delegates to it. The observed list is narrowed to attendees
 * matching the FIRST_RESOLVER status type. realert reads the service's checked attendees, submits
 * one REALERT action with their user ids, then clears all checks and refetches the list.
 */
package ch.callador.core.intervention.attendees.use_case

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import ch.callador.core.intervention.attendees.filter.StatusTypesAttendeesFilter
import ch.callador.core.intervention.attendees.filter.filter
import ch.callador.core.intervention.attendees.model.AttendeesAction
import ch.callador.core.intervention.attendees.model.EventAttendee
import ch.callador.core.intervention.markers.service.EventMarkersService
import ch.callador.core.intervention.status.enums.ResolverStatusTypeEnum

class RealertAttendeesUseCaseImpl(
    private val eventMarkersService: EventMarkersService)
    : RealertAttendeesUseCase {

    @ExperimentalStdlibApi
    override fun attendeesLiveData(): LiveData<List<EventAttendee>> {
        // The filter is applied again on every emission of the service's list, so the result
        // follows each fetch.
        return eventMarkersService.attendeesLiveData().map {
            getRealertableAttendees(it)
        }
    }

    @ExperimentalStdlibApi
    private fun getRealertableAttendees(attendees: List<EventAttendee>): List<EventAttendee> {
        // The list holds exactly one status type, so only attendees that
        // StatusTypesAttendeesFilter accepts for FIRST_RESOLVER remain.
        return attendees.filter(StatusTypesAttendeesFilter(
                arrayListOf(ResolverStatusTypeEnum.FIRST_RESOLVER)
        ))
    }

    override suspend fun fetchAttendeesBy(interventionId: Int) {
        eventMarkersService.fetchBy(interventionId)
    }

    override fun check(id: String) {
        eventMarkersService.checkAttendee(id)
    }

    override fun checkAll(ids: List<String>) {
        eventMarkersService.checkAttendees(ids)
    }

    override fun uncheck(id: String) {
        eventMarkersService.uncheckAttendee(id)
    }

    override fun uncheckAll() {
        eventMarkersService.uncheckAttendees()
    }

    override suspend fun realert(interventionId: Int) {

        val checkedAttendees = eventMarkersService.getCheckedAttendees()

        val checkedAttendeesIds = checkedAttendees.map { attendee ->
            attendee.userId
        }

        // With nothing checked, no action is sent, and the checks and the list stay as they are.
        if(checkedAttendeesIds.isEmpty()) return

        eventMarkersService.submitAction(
            interventionId,
            AttendeesAction.REALERT,
            checkedAttendeesIds)

        // These two steps run only after submitAction returns; if it throws, the checks stay set
        // and no refetch happens.
        uncheckAll()
        // refresh list
        fetchAttendeesBy(interventionId)
    }
}
