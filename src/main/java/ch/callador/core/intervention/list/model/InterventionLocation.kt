/*
 * Core intervention coordinates; either value may be null.
 */
package ch.callador.core.intervention.list.model

data class InterventionLocation(
    val latitude: Double?,
    val longitude: Double?
)
