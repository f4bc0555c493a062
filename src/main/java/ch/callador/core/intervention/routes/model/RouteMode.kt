/*
 * Lists the two travel modes a route can use: driving and walking.
 */
package ch.callador.core.intervention.routes.model

enum class RouteMode {
    DRIVING,
    WALKING
}
