package ch.callador.core.engagement_management.list.repository

import androidx.lifecycle.LiveData
import ch.callador.core.engagement_management.list.model.EngagementProfile
import ch.callador.core.generic.live_data.StateData

/**
 * Fetch results are never returned directly. They arrive as StateData on
 * engagementProfilesStateLiveData, so callers observe that LiveData rather than awaiting a value
 * from fetchEngagementProfiles.
 */
interface EngagementProfileRepository {

    /**
     * LiveData that emits the state of the engagement profiles.
     *
     * @return The engagement profiles state live data.
     */
    fun engagementProfilesStateLiveData(): LiveData<StateData<List<EngagementProfile>>>

    /**
     * To trigger fetching the engagement profiles. The data will be posted to [engagementProfilesStateLiveData].
     */
    suspend fun fetchEngagementProfiles()

    /**
     * Enables an [EngagementProfile].
     *
     * @param[engagementProfile] The [EngagementProfile] to enable.
     */
    suspend fun enable(engagementProfile: EngagementProfile)

    /**
     * Disables an [EngagementProfile].
     *
     * @param[engagementProfile] The [EngagementProfile] to disable.
     */
    suspend fun disable(engagementProfile: EngagementProfile)
}
