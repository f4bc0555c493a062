/*
 * Deserialized user profile response; nullable fields are optional and defaulted by toUser, while
 * picket, type and notification must be present.
 */
package ch.callador.api.user.profile.model

data class UserResponseDto(
    val firstName: String?,
    val lastName: String?,
    val certificate: UserCertificateDto?,
    val picket: Boolean,
    val type: String,
    val notification: UserNotificationDto,
    val geolocation: UserGeolocationDto?,
    val availability: UserAvailabilityDto?,
    val mission: UserMissionDto?
)
