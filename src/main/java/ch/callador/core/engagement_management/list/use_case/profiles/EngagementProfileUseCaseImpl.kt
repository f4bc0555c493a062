/*
 * Delegates every profile operation to the injected EngagementProfileRepository without adding
 * logic. Callers observe engagementProfilesStateLiveData and call fetchEngagementProfiles, enable
 * or disable; none of these return data, so results reach callers only through the repository's
 * LiveData.
 */
package ch.callador.core.engagement_management.list.use_case.profiles

import androidx.lifecycle.LiveData
import ch.callador.core.engagement_management.list.model.EngagementProfile
import ch.callador.core.engagement_management.list.repository.EngagementProfileRepository
import ch.callador.core.generic.live_data.StateData

internal class EngagementProfileUseCaseImpl(
    private val engagementProfileRepository: EngagementProfileRepository
) : EngagementProfileUseCase {

    override fun engagementProfilesStateLiveData(): LiveData<StateData<List<EngagementProfile>>> =
        engagementProfileRepository.engagementProfilesStateLiveData()

    /**
     * Suspends for as long as the repository fetch does; nothing is caught here, so its exceptions
     * reach the caller.
     */
    override suspend fun fetchEngagementProfiles() {
        engagementProfileRepository.fetchEngagementProfiles()
    }

    override suspend fun enable(engagementProfile: EngagementProfile) {
        engagementProfileRepository.enable(engagementProfile)
    }

    override suspend fun disable(engagementProfile: EngagementProfile) {
        engagementProfileRepository.disable(engagementProfile)
    }
}
