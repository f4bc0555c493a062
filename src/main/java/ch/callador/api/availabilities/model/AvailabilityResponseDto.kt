/*
 * Availability as received from the API. Group and area ids must be numeric strings, and
 * geolocation may be null.
 */
package ch.callador.api.availabilities.model

data class AvailabilityResponseDto(
    val id: String,
    val readOnly: Boolean,
    val group: AvailabilityGroupResponseDto,
    val areas: List<AvailabilityAreaResponseDto>,
    val geolocation: AvailabilityGeolocationResponseDto?,
    val daysOfWeek: List<String>,
    val timeSlot: AvailabilityTimeSlotResponseDto
)
