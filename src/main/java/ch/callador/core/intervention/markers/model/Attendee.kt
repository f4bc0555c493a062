/*
 * Holds one attendee of an intervention: contact details, picket flag, roles, groups, and an
 * optional status and location.
 */
package ch.callador.core.intervention.markers.model

import ch.callador.core.intervention.attendees.model.AttendeeStatuses

data class Attendee(
  val id: String,
  val interventionId: Int,
  val name: String?,
  val phone: String?,
  val picket: Boolean,
  val roles: List<AttendeeRole>,
  val status: AttendeeStatuses?,
  val groups: List<AttendeeGroup>,
  val location: AttendeeLocation?
)
