/*
 * Describes one status with transport and attendee-list flags, plus separate labels for when it is
 * current or next.
 */
package ch.callador.api.intervention.attendees.model

data class AttendeesStatusDto(
    val id: Int,
    val name: String,
    val color: String?,
    val type: String,
    val transportRequired: Boolean,
    val showAttendeeList: Boolean,
    val labelWhenCurrent: AttendeesStatusLabelDto,
    val labelWhenNext: AttendeesStatusLabelDto,
)
