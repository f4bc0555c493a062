/*
 * One GPS reading, in which every value except gps may be null.
 */
package ch.callador.core.background_location.model

data class GpsInfo (
    val gps: Int,
    val latitude: Double?,
    val longitude: Double?,
    val altitude: Double?,
    val speed: Float?,
    val course: Float?,
    val accuracy: Float?
)
