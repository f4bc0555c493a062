/*
 * Looks up a route between two locations; the caller must supply the directions API key.
 */
package ch.callador.core.intervention.routes.repository

import android.location.Location
import ch.callador.core.intervention.routes.model.Route
import ch.callador.core.intervention.routes.model.RouteMode

interface RoutesRepository {

    /**
     * Asks the directions service for a route in the given mode; throws when none is returned.
     */
    suspend fun fetchRoute(from: Location, to: Location, mode: RouteMode, apiKey: String): Route
}
