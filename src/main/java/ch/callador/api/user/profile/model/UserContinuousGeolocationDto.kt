/*
 * Continuous location-tracking settings; toUser substitutes defaults when this block is absent.
 */
package ch.callador.api.user.profile.model

data class UserContinuousGeolocationDto(
    val enabled: Boolean,
    val active: Boolean,
    val editable: Boolean,
    val type: String,
    val distanceInMetersForUpdates: Int,
)
