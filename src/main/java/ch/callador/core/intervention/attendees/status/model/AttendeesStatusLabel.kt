/*
 * Holds a status label's optional text and whether it is shown.
 */
package ch.callador.core.intervention.attendees.status.model

import java.io.Serializable

data class AttendeesStatusLabel(
    val text: String?,
    val visible: Boolean
) : Serializable
