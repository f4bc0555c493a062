/*
 * Start and end of one slot, as zero-padded hour and minute strings when built from Time.
 */
package ch.callador.api.availabilities.model

data class AvailabilityTimeSlotRequestBodyDto(
    val startTime: String,
    val endTime: String
)
