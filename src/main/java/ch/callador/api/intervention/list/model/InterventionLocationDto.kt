/*
 * Intervention coordinates from the list response; either value may be null.
 */
package ch.callador.api.intervention.list.model

data class InterventionLocationDto(val latitude: Double?, val longitude: Double?)
