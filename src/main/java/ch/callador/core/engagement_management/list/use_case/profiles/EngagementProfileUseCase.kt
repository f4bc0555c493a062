package ch.callador.core.engagement_management.list.use_case.profiles

import androidx.lifecycle.LiveData
import ch.callador.core.engagement_management.list.model.EngagementProfile
import ch.callador.core.generic.live_data.StateData

/**
 * Mirrors EngagementProfileRepository member for member. Fetched profiles are delivered only
 * through the state LiveData, never as a return value of fetchEngagementProfiles.
 */
interface EngagementProfileUseCase {

    /**
     * LiveData that emits the state with the engagement profiles.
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
