/*
 * Holds one route's distance, duration and a single travel mode, ready for display.
 */
package ch.callador.core.intervention.routes.display_model

import ch.callador.core.intervention.routes.model.RouteMode

data class RouteDisplayModel(
    val distanceMeters: Int,
    val durationSeconds: Int,
    val mode: RouteMode
)
