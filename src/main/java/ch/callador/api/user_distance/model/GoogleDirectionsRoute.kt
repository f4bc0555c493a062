/*
 * One directions route, made up of its list of legs.
 */
package ch.callador.api.user_distance.model

data class GoogleDirectionsRoute(val legs: List<GoogleDirectionsLeg>)
