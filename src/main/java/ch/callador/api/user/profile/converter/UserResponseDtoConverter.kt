/*
 * Maps the network user profile into the core User model, replacing missing optional fields with
 * fixed defaults.
 */
package ch.callador.api.user.profile.converter

import ch.callador.api.user.profile.model.UserResponseDto
import ch.callador.core.background_location.enums.ContinuousGeolocationType
import ch.callador.core.user.profile.enums.UserType
import ch.callador.core.user.profile.model.User
import ch.callador.core.user.profile.model.UserContinuousGeolocation
import ch.callador.core.user.profile.model.UserGeolocation
import ch.callador.core.user.profile.model.UserMission

/**
 * Missing names and certificate date become empty strings and missing flags become false; picket,
 * type and escalation are passed straight through.
 */
fun UserResponseDto.toUser(): User {
    // Continuous geolocation defaults to NOT_PRECISE with 150 metres between updates; a present
    // type name must match a ContinuousGeolocationType constant exactly, or valueOf throws.
    return User(
        this.firstName ?: "",
        this.lastName ?: "",
        this.certificate?.expirationDate ?: "",
        UserType.fromString(this.type),
        this.picket,
        this.availability?.active ?: false,
        this.notification.escalation.active,
        UserGeolocation(
            UserContinuousGeolocation(
                this.geolocation?.continuous?.enabled ?: false,
                this.geolocation?.continuous?.active ?: false,
                this.geolocation?.continuous?.editable ?: false,
                this.geolocation?.continuous?.type?.let { ContinuousGeolocationType.valueOf(it) }
                    ?: ContinuousGeolocationType.NOT_PRECISE,
                this.geolocation?.continuous?.distanceInMetersForUpdates ?: 150,
            )
        ),
        UserMission(this.mission?.create ?: false)
    )
}
