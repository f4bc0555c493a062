/*
 * Holds the current attendee status, a nullable next-button label and a nullable list of next
 * statuses.
 */
package ch.callador.core.intervention.detail.model

import ch.callador.core.intervention.attendees.status.model.AttendeesStatus

data class InterventionUserStatus(
        val current: AttendeesStatus,
        val nextButtonLabel: String?,
        val next: List<AttendeesStatus>?
)
