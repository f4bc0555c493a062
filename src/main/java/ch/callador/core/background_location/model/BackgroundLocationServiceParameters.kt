/*
 * Whether background location updates are needed, with their interval and distance thresholds.
 */
package ch.callador.core.background_location.model

data class BackgroundLocationServiceParameters (
    val locationUpdatesNeeded: Boolean,
    val intervalInSecondsForUpdates: Long,
    val distanceInMetersForUpdates: Float
)
