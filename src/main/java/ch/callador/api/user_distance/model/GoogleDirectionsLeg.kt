/*
 * Groups one route leg's total distance and duration with its steps.
 */
package ch.callador.api.user_distance.model

data class GoogleDirectionsLeg(
    val distance: GoogleDirectionsDistance,
    val duration: GoogleDirectionsDuration,
    val steps: List<GoogleDirectionsRouteStep>
)
