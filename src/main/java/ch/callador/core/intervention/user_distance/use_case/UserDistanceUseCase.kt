package ch.callador.core.intervention.user_distance.use_case

import android.location.Location

import androidx.lifecycle.LiveData

import ch.callador.core.generic.live_data.StateData
import ch.callador.core.intervention.user_distance.model.UserDistance

/**
 * Setups the interactors for use cases related to the user's distance from a particular intervention
 * focused on the Business Logic level.
 *
 */
interface UserDistanceUseCase {
    fun userDistanceStateLiveData(): LiveData<StateData<UserDistance>>
    /**
     * Unlike the repository call, this takes no API key; the implementation supplies it.
     */
    suspend fun fetchDistanceFrom(from: Location, to: Location)
}
