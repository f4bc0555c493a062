/*
 * Gathers the interventions, attendees and points of interest into one value.
 */
package ch.callador.core.intervention.markers.model

import ch.callador.core.intervention.attendees.model.EventIntervention

data class EventMarkers(
  val interventions: List<EventIntervention>,
  val attendees: List<Attendee>,
  val pois: List<Poi>
)
