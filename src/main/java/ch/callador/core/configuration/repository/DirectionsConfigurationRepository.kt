/*
 * Refreshes the directions settings through update; the getters may return null.
 */
package ch.callador.core.configuration.repository

interface DirectionsConfigurationRepository {
    suspend fun update()
    fun getGoogleDirectionsApiKey(): String?
    fun getDistanceRadiusByFoot(): Int?
}
