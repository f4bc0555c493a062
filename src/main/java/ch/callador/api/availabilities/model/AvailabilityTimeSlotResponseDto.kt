package ch.callador.api.availabilities.model

/**
 *
 * Creneaux de disponibilité d'un user
 */
data class AvailabilityTimeSlotResponseDto(
    val startTime: String,
    val endTime: String
)
