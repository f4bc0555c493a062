/*
 * Carries whether the user may create missions; toUser treats absence as false.
 */
package ch.callador.api.user.profile.model

data class UserMissionDto(
    val create: Boolean
)
