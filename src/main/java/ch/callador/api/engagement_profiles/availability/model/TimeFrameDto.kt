/*
 * Plain data holder pairing an id with from and to strings.
 */
package ch.callador.api.engagement_profiles.availability.model

data class TimeFrameDto(
    val id: String,
    val from: String,
    val to: String
)
