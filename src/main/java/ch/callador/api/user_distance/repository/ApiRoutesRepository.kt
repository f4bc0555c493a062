/*
 * Fetches directions between two locations and reduces them to a Route of distance, duration and
 * travel modes. fetchRoute formats each Location as "lat,lng", turns the RouteMode into its query
 * string, checks the response, then reads the first leg.
 */
package ch.callador.api.user_distance.repository

import android.location.Location
import ch.callador.api.api.ApiGoogleDirections
import ch.callador.api.api.client.ApiClient
import ch.callador.api.api.exception.throwExceptionIfNeeded
import ch.callador.core.intervention.routes.model.Route
import ch.callador.core.intervention.routes.model.RouteMode
import ch.callador.core.intervention.routes.repository.RoutesRepository

class ApiRoutesRepository(private val apiClient: ApiClient) : RoutesRepository {

    override suspend fun fetchRoute(from: Location, to: Location, mode: RouteMode, apiKey: String): Route {
        val response = apiClient.retrofit.create(ApiGoogleDirections::class.java).getDirections(
            "${from.latitude},${from.longitude}", "${to.latitude},${to.longitude}", mode.getGoogleRoutesAPIModeParameter(), apiKey
        )
        // Runs before the body is dereferenced below.
        response.throwExceptionIfNeeded()
        // Only the first leg of the first route is read; none throws.
        val leg = response.body()!!.routes.first().legs.first()
        // Step modes match RouteMode only by exact enum name, so unmatched strings are dropped and
        // repeats collapse.
        val modes = leg.steps.mapNotNull { step -> RouteMode.values().find { it.name == step.travelMode } }.distinct()
        // If no step matched, the requested mode is used; e.g. a WALKING request gives [WALKING].
        return Route(leg.distance.value, leg.duration.value, modes.ifEmpty { listOf(mode) })
    }
}

fun RouteMode.getGoogleRoutesAPIModeParameter(): String {
    return when (this) {
        RouteMode.DRIVING -> "driving"
        RouteMode.WALKING -> "walking"
    }
}
