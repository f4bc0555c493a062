/*
 * Declares the user profile source: a suspending fetch, suspending setters for the picket,
 * escalation, availability and continuous geolocation flags, each paired with a LiveData to
 * observe it, plus synchronous reads of the geolocation settings and LiveData for certificate
 * expiration, names and user type.
 */
package ch.callador.core.user.profile.repository

import androidx.lifecycle.LiveData
import ch.callador.core.background_location.enums.ContinuousGeolocationType
import ch.callador.core.user.profile.enums.UserType

interface UserProfileRepository {
    fun canCreateInterventions(): Boolean
    suspend fun fetch()

    suspend fun setIsPicket(value: Boolean)
    fun isPicketLiveData(): LiveData<Boolean>

    suspend fun setEscalation(value: Boolean)
    fun isEscalationActiveLiveData(): LiveData<Boolean>

    suspend fun setAvailability(value: Boolean)
    fun isAvailabilityActiveLiveData(): LiveData<Boolean>

    suspend fun setIsContinuousGeolocationActive(value: Boolean)
    fun isContinuousGeolocationActiveLiveData(): LiveData<Boolean>
    /**
     * These plain reads are what the status and parameter use cases call when they need a one-off
     * value instead of an observed one.
     */
    fun isContinuousGeolocationActive(): Boolean
    fun isContinuousGeolocationEditableLiveData(): LiveData<Boolean>
    fun isContinuousGeolocationEditable(): Boolean
    fun isContinuousGeolocationEnabled(): Boolean

    fun continuousGeolocationType(): ContinuousGeolocationType
    fun continuousGeolocationDistanceInMetersForUpdates(): Int

    fun certificateExpirationLiveData(): LiveData<String>

    fun firstNameLiveData(): LiveData<String>
    fun lastNameLiveData(): LiveData<String>

    fun userTypeLiveData(): LiveData<UserType>
}
