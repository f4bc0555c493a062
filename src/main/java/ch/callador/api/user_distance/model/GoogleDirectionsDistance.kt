/*
 * Pairs a distance's display text with the integer value ApiRoutesRepository returns.
 */
package ch.callador.api.user_distance.model

data class GoogleDirectionsDistance(
    val text: String,
    val value: Int
)
