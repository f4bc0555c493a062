/*
 * Holds optional label text and a flag for whether it is visible.
 */
package ch.callador.api.intervention.attendees.model

data class AttendeesStatusLabelDto(
    val text: String?,
    val visible: Boolean
)
