/*
 * Carries one markers response: its interventions, attendees and pois, which the repository maps
 * into EventMarkers.
 */
package ch.callador.api.intervention.markers.model

import ch.callador.api.intervention.attendees.model.AttendeeDto
import ch.callador.api.intervention.attendees.model.AttendeeInterventionDto

data class MarkersResponseDto (
    val interventions : List<AttendeeInterventionDto>,
    val attendees : List<AttendeeDto>,
    val pois : List<PoiDto>
)
