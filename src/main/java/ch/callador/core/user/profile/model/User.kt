/*
 * Holds one user's profile: the name, the certificate expiry kept as raw text, the type, and the
 * geolocation and mission settings; the three status flags are var, so they can be changed in
 * place.
 */
package ch.callador.core.user.profile.model

import ch.callador.core.user.profile.enums.UserType

data class User(
    val firstName: String,
    val lastName: String,
    val certificateExpirationDate: String,
    val type: UserType,
    var isPicket: Boolean,
    var hasAvailabilityActive: Boolean,
    var hasEscalationActive: Boolean,
    val geolocation: UserGeolocation,
    val mission: UserMission,
)
