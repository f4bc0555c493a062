package ch.callador.api.poi.model

import ch.callador.api.api.patch.model.Id

/**
 * The request body for a POI
 */
data class PoiBodyDto(
    val name: String,
    val description: String,
    val lat: Double,
    val lon: Double,
    val area: Id?
)
