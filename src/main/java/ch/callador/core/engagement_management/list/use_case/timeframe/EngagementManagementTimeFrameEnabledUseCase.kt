package ch.callador.core.engagement_management.list.use_case.timeframe

import androidx.lifecycle.LiveData

/**
 * Exposes one flag two ways: as an observable LiveData and as an immediate read.
 */
interface EngagementManagementTimeFrameEnabledUseCase {

    /**
     * Get the LiveData that emits the time frame enabled flag.
     *
     * @return The time frame enabled flag.
     */
    fun isTimeFrameEnabledLiveData(): LiveData<Boolean>

    /**
     * Get the time frame enabled flag.
     *
     * @return The time frame enabled flag.
     */
    fun isTimeFrameEnabled(): Boolean
}
