/*
 * An attendee's current status and an optional list of next statuses, which is null when the
 * source had none.
 */
package ch.callador.core.intervention.attendees.display_model

import java.io.Serializable

data class InterventionAttendeeStatusDisplayModel(
    val current: AttendeeStatusDisplayModel,
    val next: List<AttendeeStatusDisplayModel>?
) : Serializable
