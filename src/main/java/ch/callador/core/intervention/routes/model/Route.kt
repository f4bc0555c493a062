/*
 * Describes a route by its distance, duration and the list of travel modes it uses.
 */
package ch.callador.core.intervention.routes.model

data class Route(
    val distanceMeters: Int,
    val durationSeconds: Int,
    val modes: List<RouteMode>
)
