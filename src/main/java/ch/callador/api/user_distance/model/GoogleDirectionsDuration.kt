/*
 * Pairs a duration's display text with the integer value ApiRoutesRepository returns.
 */
package ch.callador.api.user_distance.model

data class GoogleDirectionsDuration(
    val text: String,
    val value: Int
)
