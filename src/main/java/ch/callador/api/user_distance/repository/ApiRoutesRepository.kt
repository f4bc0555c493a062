package ch.callador.api.user_distance.repository

import ch.callador.core.intervention.routes.model.RouteMode

fun RouteMode.getGoogleRoutesAPIModeParameter(): String {
    // No else branch, so a new RouteMode constant stops compilation here.
    return when (this) {
        RouteMode.DRIVING -> "driving"
        RouteMode.WALKING -> "walking"
    }
}
