package ch.callador.core.intervention.user_distance.use_case

import android.location.Location

import androidx.lifecycle.LiveData

import ch.callador.core.generic.live_data.StateData
import ch.callador.core.globals.configuration.Configuration
import ch.callador.core.intervention.user_distance.model.UserDistance
import ch.callador.core.intervention.user_distance.repository.UserDistanceRepository

/**
 * Setups the interactors for use cases related to the user's distance from a particular intervention
 * focused on the Business Logic level.
 *
 */
class UserDistanceUseCaseImpl(private val userDistanceRepository: UserDistanceRepository): UserDistanceUseCase {
    /**
     * Hands back the repository's own LiveData, so observers see every state the repository posts.
     */
    override fun userDistanceStateLiveData(): LiveData<StateData<UserDistance>> {
        return this.userDistanceRepository.userDistanceStateLiveData()
    }

    override suspend fun fetchDistanceFrom(from: Location, to: Location) {
        // The Directions API key is taken from Configuration here, which keeps it out of the
        // use-case interface.
        this.userDistanceRepository.fetchDistance(
            from,
            to,
            Configuration.GOOGLE_DIRECTIONS_API_KEY
        )
    }
}
