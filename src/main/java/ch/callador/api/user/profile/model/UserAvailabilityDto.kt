/*
 * Carries whether the user's availability is active; toUser treats absence as false.
 */
package ch.callador.api.user.profile.model

data class UserAvailabilityDto(
    val active: Boolean
)
