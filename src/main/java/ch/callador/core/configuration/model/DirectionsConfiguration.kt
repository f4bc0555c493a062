/*
 * The directions key and the by-foot distance radius; either may be null.
 */
package ch.callador.core.configuration.model

data class DirectionsConfiguration(
    val apiKey: String?,
    val distanceRadiusByFoot: Int?
)
