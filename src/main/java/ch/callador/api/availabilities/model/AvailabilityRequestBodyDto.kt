/*
 * Request body built from an edited time frame, with ids and day names as strings and a single
 * time slot.
 */
package ch.callador.api.availabilities.model

data class AvailabilityRequestBodyDto(
    val groupId: String,
    val areasIds: List<String>,
    val geolocation: AvailabilityGeolocationRequestBodyDto,
    val daysOfWeek: List<String>,
    val timeSlot: AvailabilityTimeSlotRequestBodyDto
)
