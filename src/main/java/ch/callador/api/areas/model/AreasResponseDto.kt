/*
 * Response body that carries the list of areas under an areas key.
 */
package ch.callador.api.areas.model

data class AreasResponseDto(val areas: List<AreaDto>)
