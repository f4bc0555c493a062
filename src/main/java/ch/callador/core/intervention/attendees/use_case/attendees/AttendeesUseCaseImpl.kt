/*
 * Exposes the service's attendee list narrowed by the stored active filters, and hands fetching to
 * EventMarkersService. The active filters are read anew on each list emission, so a filter change
 * shows only once the service emits again.
 */
package ch.callador.core.intervention.attendees.use_case.attendees

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import ch.callador.core.filters.generic.model.ActiveFilter
import ch.callador.core.filters.generic.repository.ActiveFiltersRepository
import ch.callador.core.intervention.attendees.model.EventAttendee
import ch.callador.core.intervention.markers.service.EventMarkersService

class AttendeesUseCaseImpl(
    private val eventMarkersService: EventMarkersService,
    private val activeFiltersRepository: ActiveFiltersRepository)
    : AttendeesUseCase {

    override fun attendeesLiveData(): LiveData<List<EventAttendee>> {
        return eventMarkersService.attendeesLiveData().map {
            filterAttendees(it, activeFiltersRepository.getAll())
        }
    }

    private fun filterAttendees(attendees:List<EventAttendee>,filters:List<ActiveFilter>): List<EventAttendee> {
        val allowedFilters = filters.map {
            it.filterId
        }

        // Checked attendees always pass, and so does everyone when no filter is active; otherwise
        // the current status name must equal some filterId, e.g. filters [A, B] keep an unchecked
        // attendee whose status is B and drop one whose status is C.
        return attendees.filter { attendee ->
            if(!attendee.checked && allowedFilters.isNotEmpty()) {
                // A null status or current gives a null name, which matches only a null filterId.
                val statusName = attendee.status?.current?.name
                allowedFilters.contains(statusName)
            }
            else true
        }
    }

    override suspend fun fetchEventsAttendeesBy(interventionId: Int) {
        eventMarkersService.fetchBy(interventionId)
    }
}
