package ch.callador.core.intervention.creation.use_case

import androidx.lifecycle.LiveData
import ch.callador.core.generic.live_data.StateData
import ch.callador.core.intervention.creation.model.InterventionAvailableResolverWithSelectedState

/**
 * Adds an isSelected flag to each resolver and owns the selection. Fetching takes a single area
 * id, where the repository takes a list.
 */
interface InterventionCreationResolversUseCase {
    /**
     * Get Resolvers States
     *
     * @return LiveData<StateData<List<InterventionAvailableResolverWithSelectedState>>>
     */
    fun resolversStateLiveData() : LiveData<StateData<List<InterventionAvailableResolverWithSelectedState>>>

    /**
     * Fetch Resolver By Area Id
     *
     * @param interventionAreaId Int
     */
    suspend fun fetchResolversBy(interventionAreaId: Int)

    /**
     * Fetch All Resolvers
     *
     * @return Unit
     */
    suspend fun fetchResolvers()

    /**
     * Select Resolver
     *
     * @param resolverId Int
     */
    fun selectResolver(resolverId: Int)

    /**
     * Deselect Resolver
     *
     * @param resolverId Int
     */
    fun deselectResolver(resolverId: Int)
}
