/*
 * Holds the escalation notification settings, which every profile response must include.
 */
package ch.callador.api.user.profile.model

data class UserNotificationDto(
    val escalation: UserNotificationEscalationDto
)
