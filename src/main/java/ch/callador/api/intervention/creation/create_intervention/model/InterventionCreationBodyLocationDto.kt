/*
 * Coordinates sent when an intervention is created; both values are required.
 */
package ch.callador.api.intervention.creation.create_intervention.model

data class InterventionCreationBodyLocationDto(val latitude: Double, val longitude: Double)
