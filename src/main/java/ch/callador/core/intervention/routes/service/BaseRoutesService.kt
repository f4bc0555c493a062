/*
 * Resolves the directions key through the configuration repository, then passes the request and
 * that key to the routes repository.
 */
package ch.callador.core.intervention.routes.service

import android.location.Location
import ch.callador.core.configuration.repository.DirectionsConfigurationRepository
import ch.callador.core.intervention.routes.model.Route
import ch.callador.core.intervention.routes.model.RouteMode
import ch.callador.core.intervention.routes.repository.RoutesRepository

/**
 * Fetches routes with the configured directions API key, refreshing the configuration once when
 * no key is known yet.
 */
open class BaseRoutesService(
    private val routesRepository: RoutesRepository,
    private val directionsConfigurationRepository: DirectionsConfigurationRepository
) : RoutesService {

    override suspend fun getRoute(from: Location, to: Location, mode: RouteMode): Route {
        // Works in three steps: the stored key, then one update followed by a second read, then an
        // IllegalStateException. An update that throws on its own propagates unchanged.
        val apiKey = directionsConfigurationRepository.getGoogleDirectionsApiKey()
            ?: directionsConfigurationRepository.run { update(); getGoogleDirectionsApiKey() }
            ?: throw IllegalStateException("No directions API key configured")
        return routesRepository.fetchRoute(from, to, mode, apiKey)
    }
}
