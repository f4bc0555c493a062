package ch.callador.core.intervention.user_distance.repository

import android.location.Location

import androidx.lifecycle.LiveData

import ch.callador.core.generic.live_data.StateData
import ch.callador.core.intervention.user_distance.model.UserDistance

/**
 * Defines a repository to fetch the User's distance from an intervention.
 *
 */
interface UserDistanceRepository {
    fun userDistanceStateLiveData(): LiveData<StateData<UserDistance>>
    /**
     * Returns nothing; the outcome is published through userDistanceStateLiveData().
     */
    suspend fun fetchDistance(from: Location, to: Location, apiKey: String)
}
