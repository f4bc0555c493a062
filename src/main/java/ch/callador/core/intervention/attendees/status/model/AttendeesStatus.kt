/*
 * Describes an attendee status: name, optional color, type, two flags and separate labels for
 * current and next; being Serializable, its fields must serialize too.
 */
package ch.callador.core.intervention.attendees.status.model

import ch.callador.core.intervention.status.enums.ResolverStatusTypeEnum

import java.io.Serializable

data class AttendeesStatus(
    val id: Int,
    val name: String,
    val color: String?,
    val type: ResolverStatusTypeEnum,
    val transportRequired: Boolean,
    val showAttendeeList: Boolean,
    val labelWhenCurrent: AttendeesStatusLabel,
    val labelWhenNext: AttendeesStatusLabel
) : Serializable
