/*
 * Loads the markers of one intervention from the API and converts them into core EventMarkers.
 * fetchBy first reads the intervention's attendee statuses, then requests the markers, and passes
 * those statuses to each attendee conversion so that status ids become status objects.
 */
package ch.callador.api.intervention.markers.repository

import ch.callador.api.api.ApiMarkers
import ch.callador.api.intervention.attendees.converter.toAttendeeInterventions
import ch.callador.core.intervention.attendees.status.repository.AttendeesStatusRepository
import ch.callador.core.intervention.markers.model.EventMarkers
import ch.callador.core.intervention.markers.repository.EventMarkersRepository

/**
 * API implementation of the [EventMarkersRepository].
 */
class ApiEventMarkersRepository( private val apiMarkers : ApiMarkers, private val attendeesStatusRepository: AttendeesStatusRepository) : EventMarkersRepository {
    override suspend fun fetchBy(interventionId: Int): EventMarkers {

        //attendee statuses of the intervention
        val attendeesStatuses = attendeesStatusRepository.getAttendeesStatus(interventionId)

        val response = apiMarkers.getMarkers(interventionId)
        if (!response.isSuccessful) {
            // A failed response throws with the error body text as its message, or a null message
            // when there is no body.
            throw Throwable(response.errorBody()?.string())
        }
        val dto =  response.body()!!

        return EventMarkers(
            dto.interventions.toAttendeeInterventions(),
            dto.attendees.map { it.toAttendee(attendeesStatuses) },
            dto.pois.map { it.toPOI() }
        )
    }
}
