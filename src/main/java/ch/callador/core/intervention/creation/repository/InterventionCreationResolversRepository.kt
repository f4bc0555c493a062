package ch.callador.core.intervention.creation.repository

import androidx.lifecycle.LiveData
import ch.callador.core.generic.live_data.StateData
import ch.callador.core.intervention.creation.model.InterventionAvailableResolver

/**
 * Fetch functions return Unit; their results, including loading and error states, reach callers
 * only through resolversStateLiveData.
 */
interface InterventionCreationResolversRepository {
    /**
     * Get Resolvers StateLiveData
     *
     * @return LiveData<StateData<List<InterventionAvailableResolver>>>
     */
    fun resolversStateLiveData(): LiveData<StateData<List<InterventionAvailableResolver>>>

    /**
     * Fetch Resolvers for the given areas id
     *
     * @param areas List<Int>
     * @return Unit
     */
    suspend fun fetchResolversBy(areas: List<Int>)

    /**
     * Fetch All Resolvers
     *
     * @return Unit
     */
    suspend fun fetchResolvers()
}
