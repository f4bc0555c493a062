/*
 * A serializable pair of an id and a name that describes one area.
 */
package ch.callador.core.intervention.creation.areas.model

import java.io.Serializable

data class InterventionCreationArea(
        val id: Int,
        val name: String
) : Serializable
