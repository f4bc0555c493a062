/*
 * Wraps the received list of areas under the areas field.
 */
package ch.callador.api.intervention.creation.areas.model

data class InterventionCreationAreasResponseDto(val areas: List<InterventionCreationAreaDto>)
