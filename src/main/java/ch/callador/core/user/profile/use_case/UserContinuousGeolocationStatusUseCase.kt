/*
 * Declares synchronous checks that continuous geolocation is enabled, active and editable.
 */
package ch.callador.core.user.profile.use_case

interface UserContinuousGeolocationStatusUseCase {
    fun isEnabled(): Boolean
    fun isActive(): Boolean
    fun isEditable(): Boolean
}
