/*
 * Holds a single mission permission flag, create.
 */
package ch.callador.core.user.profile.model

data class UserMission(val create: Boolean )
