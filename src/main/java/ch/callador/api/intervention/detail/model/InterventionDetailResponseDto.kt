/*
 * Response body that wraps a single intervention under an intervention key.
 */
package ch.callador.api.intervention.detail.model

data class InterventionDetailResponseDto(val intervention: InterventionDetailDto)
