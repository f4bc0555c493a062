/*
 * Chooses walking or driving for an intervention route and asks RoutesService for that route. The
 * foot radius is read from the directions configuration on every call and compared with the
 * straight-line distance. The locations are passed on as from, then to.
 */
package ch.callador.core.intervention.routes.use_case

import android.location.Location
import ch.callador.core.configuration.repository.DirectionsConfigurationRepository
import ch.callador.core.intervention.routes.model.Route
import ch.callador.core.intervention.routes.model.RouteMode
import ch.callador.core.intervention.routes.service.RoutesService

/**
 * Walks when the straight-line distance is within the configured radius by foot, else drives.
 */
class GetInterventionRouteUseCaseImpl(
    private val routesService: RoutesService,
    private val directionsConfigurationRepository: DirectionsConfigurationRepository
) : GetInterventionRouteUseCase {

    override suspend fun get(to: Location, from: Location): Route {
        val radiusByFoot = directionsConfigurationRepository.getDistanceRadiusByFoot()
        // A null radius always means driving. Location.distanceTo gives metres, and they are
        // compared as is with the radius: with a radius of 500, a distance of 320 or exactly 500
        // gives WALKING, and 501 gives DRIVING.
        val mode = if (radiusByFoot != null && from.distanceTo(to) <= radiusByFoot) RouteMode.WALKING else RouteMode.DRIVING
        return routesService.getRoute(from, to, mode)
    }
}
