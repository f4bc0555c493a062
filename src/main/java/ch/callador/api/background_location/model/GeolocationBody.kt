package ch.callador.api.background_location.model

/**
 * Données de localisation GPS envoyées au serveur.
 *
 * Mappé depuis [ch.callador.core.background_location.model.GpsInfo] par
 * [ch.callador.api.background_location.converter.toGeolocationBody].
 */
data class GeolocationBody(
    val latitude: Double,
    val longitude: Double,
    val altitude: Double,
    val speed: Float,
    val course: Float,
    val accuracy: Float
)
