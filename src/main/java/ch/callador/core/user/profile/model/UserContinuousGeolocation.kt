/*
 * Holds the settings for continuous location tracking; only active can be changed, while enabled,
 * editable, type and the update distance in meters stay fixed.
 */
package ch.callador.core.user.profile.model

import ch.callador.core.background_location.enums.ContinuousGeolocationType

data class UserContinuousGeolocation(
    val enabled: Boolean,
    var active: Boolean,
    val editable: Boolean,
    val type: ContinuousGeolocationType,
    val distanceInMetersForUpdates: Int,
)
