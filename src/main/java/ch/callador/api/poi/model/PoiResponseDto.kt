package ch.callador.api.poi.model

/**
 * The poi response dto
 */
data class PoiResponseDto(
    val pois: List<PoiDto>
)
