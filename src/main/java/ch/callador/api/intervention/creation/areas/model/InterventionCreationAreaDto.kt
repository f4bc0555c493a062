/*
 * Holds one area's numeric id and display name as received.
 */
package ch.callador.api.intervention.creation.areas.model

data class InterventionCreationAreaDto(val id: Int, val name: String)
