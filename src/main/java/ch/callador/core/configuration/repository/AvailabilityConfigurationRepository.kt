/*
 * Exposes availability flags as two synchronous checks, plus an observable form of the time-frame
 * flag.
 */
package ch.callador.core.configuration.repository

import androidx.lifecycle.LiveData

interface AvailabilityConfigurationRepository {

    fun isAvailabilitiesEnabled(): Boolean

    fun isTimeFrameEnabled(): Boolean

    fun isTimeFrameEnabledLiveData(): LiveData<Boolean>
}
