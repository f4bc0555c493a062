/*
 * Carries whether escalation notifications are active for the user.
 */
package ch.callador.api.user.profile.model

data class UserNotificationEscalationDto(
    val active: Boolean
)
