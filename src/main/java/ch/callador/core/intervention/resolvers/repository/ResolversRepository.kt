/*
 * Loads an intervention's resolvers into a state LiveData and alerts the chosen resolver ids,
 * reporting acceptance as a Boolean.
 */
package ch.callador.core.intervention.resolvers.repository

import androidx.lifecycle.LiveData
import ch.callador.core.generic.live_data.StateData
import ch.callador.core.intervention.resolvers.model.Resolver

interface ResolversRepository {

    fun resolversStateLiveData(): LiveData<StateData<List<Resolver>>>

    suspend fun fetchResolversBy(interventionId: Int)

    /**
     * True when the server accepted the alert.
     */
    suspend fun alertResolvers(interventionId: Int, resolversIds: List<Int>): Boolean
}
