/*
 * Contract for observing whether the time-frame feature is enabled.
 */
package ch.callador.core.availabilities.list.use_case.timeframe

import androidx.lifecycle.LiveData

interface ObserveAvailabilityTimeFrameEnabledUseCase {
    fun isTimeFrameEnabledLiveData(): LiveData<Boolean>
}
