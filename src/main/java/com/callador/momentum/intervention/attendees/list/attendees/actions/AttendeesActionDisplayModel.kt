/*
 * Holds one action button's state: its target statuses, whether it reacts to taps, and its label.
 */
package com.callador.momentum.intervention.attendees.list.attendees.actions

import ch.callador.core.intervention.attendees.status.model.AttendeesStatus

data class AttendeesActionDisplayModel(
    val nextStatus: List<AttendeesStatus>,
    val enabled: Boolean,
    val label: String
)
