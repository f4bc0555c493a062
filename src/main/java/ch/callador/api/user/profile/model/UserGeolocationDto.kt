/*
 * Wraps the optional continuous geolocation settings of the user profile.
 */
package ch.callador.api.user.profile.model

data class UserGeolocationDto(
    val continuous: UserContinuousGeolocationDto?
)
