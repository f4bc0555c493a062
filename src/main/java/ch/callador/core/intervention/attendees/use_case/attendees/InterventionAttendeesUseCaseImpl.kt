/*
 * Same status filtering as AttendeesUseCaseImpl, with one more step that keeps only attendees of
 * the intervention given at construction. The active filters are read on each emission of the
 * service's list, and fetching is passed straight to EventMarkersService.
 */
package ch.callador.core.intervention.attendees.use_case.attendees

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import ch.callador.core.filters.generic.model.ActiveFilter
import ch.callador.core.filters.generic.repository.ActiveFiltersRepository
import ch.callador.core.intervention.attendees.model.EventAttendee
import ch.callador.core.intervention.markers.service.EventMarkersService

class InterventionAttendeesUseCaseImpl(
    private val interventionIdToFilter: Int,
    private val eventMarkersService: EventMarkersService,
    private val activeFiltersRepository: ActiveFiltersRepository)
    : AttendeesUseCase {

    override fun attendeesLiveData(): LiveData<List<EventAttendee>> {
        return eventMarkersService.attendeesLiveData().map {
            filterAttendees(it, activeFiltersRepository.getAll())
        }
    }

    private fun filterAttendees(attendees:List<EventAttendee>,filters:List<ActiveFilter>): List<EventAttendee> {
        var allowedFilters = filters.map {
            it.filterId
        }

        // Keep only current intervention attendees
       return  attendees.filter { attendee ->
            if(!attendee.checked && allowedFilters.isNotEmpty()) {
                // Reached only for unchecked attendees while at least one filter is active;
                // checked attendees skip the status test but still face the intervention check
                // below.
                val statusName = attendee.status?.current?.name
                allowedFilters.contains(statusName)
            }
            else true
        }.filter {
            // -1 turns the intervention check off; e.g. with 7, only attendees whose
            // interventionId is 7 remain, checked ones included.
            interventionIdToFilter == -1 || it.interventionId == interventionIdToFilter
        }
    }

    override suspend fun fetchEventsAttendeesBy(interventionId: Int) {
        eventMarkersService.fetchBy(interventionId)
    }
}
