/*
 * Wraps the continuous-tracking settings as the user's only geolocation section.
 */
package ch.callador.core.user.profile.model

data class UserGeolocation(
    val continuous: UserContinuousGeolocation
)
