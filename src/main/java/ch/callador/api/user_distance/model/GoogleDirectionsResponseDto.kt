/*
 * Top level of the directions reply, holding its list of routes.
 */
package ch.callador.api.user_distance.model

data class GoogleDirectionsResponseDto(val routes: List<GoogleDirectionsRoute>)
