/*
 * Exposes resolvers as a mutable list inside state LiveData, and fetches them for one
 * intervention.
 */
package ch.callador.core.intervention.resolvers.use_case

import androidx.lifecycle.LiveData
import ch.callador.core.generic.live_data.StateData
import ch.callador.core.intervention.resolvers.model.Resolver

interface GetAlertableResolversUseCase {

    fun resolvers(): LiveData<StateData<MutableList<Resolver>>>

    suspend fun fetchBy(interventionId: Int)
}
