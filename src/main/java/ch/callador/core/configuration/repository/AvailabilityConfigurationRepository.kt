package ch.callador.core.configuration.repository

import androidx.lifecycle.LiveData

interface AvailabilityConfigurationRepository {

    val isAvailabilitiesEnabled: Boolean

    val isTimeFrameEnabled: Boolean

    /**
     * Observable form of isTimeFrameEnabled, for callers that react to changes.
     */
    val isTimeFrameEnabledLiveData: LiveData<Boolean>
}
