/*
 * Combines the repository's resolver list state with a list of selected resolver ids and exposes
 * one LiveData whose items each carry a selected flag. A MediatorLiveData listens both to the
 * repository state and to an internal LiveData of selected ids. A change in either one rebuilds
 * the combined value from the latest of both. Fetch calls pass straight to the repository. Select
 * and deselect edit the injected list in place and repost it, which triggers the rebuild.
 */
package ch.callador.core.intervention.creation.use_case

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import ch.callador.core.generic.live_data.StateData
import ch.callador.core.generic.live_data.postErrorState
import ch.callador.core.generic.live_data.postLoadingState
import ch.callador.core.generic.live_data.postSuccessState
import ch.callador.core.intervention.creation.model.InterventionAvailableResolver
import ch.callador.core.intervention.creation.model.InterventionAvailableResolverWithSelectedState
import ch.callador.core.intervention.creation.repository.InterventionCreationResolversRepository

/**
 * selectedResolvers is mutated directly, so any holder of the same list instance sees every select
 * and deselect.
 */
class InterventionCreationResolversUseCaseImpl(
        private val selectedResolvers: MutableList<Int>,
        private val interventionCreationResolversRepository: InterventionCreationResolversRepository
) : InterventionCreationResolversUseCase {

    private val _resolversMediatorStateLiveData = MediatorLiveData<StateData<List<InterventionAvailableResolverWithSelectedState>>>()

    private val _selectedResolversLiveData = MediatorLiveData<List<Int>>()

    init {
        // The selection LiveData gets its first value only after the posted value from init is
        // delivered on the main thread. Until then, repository states are skipped. Once the
        // selection arrives, the second source combines it with whatever repository state is
        // current at that time.
        _resolversMediatorStateLiveData.addSource(interventionCreationResolversRepository.resolversStateLiveData()) {
            postValueToResolversMediator(it, _selectedResolversLiveData.value)
        }

        _resolversMediatorStateLiveData.addSource(_selectedResolversLiveData) {
            postValueToResolversMediator(interventionCreationResolversRepository.resolversStateLiveData().value, it)
        }

        _selectedResolversLiveData.postValue(selectedResolvers)
    }

    override fun resolversStateLiveData(): LiveData<StateData<List<InterventionAvailableResolverWithSelectedState>>> {
        return _resolversMediatorStateLiveData
    }

    override suspend fun fetchResolversBy(interventionAreaId: Int) {
        // A single area id is wrapped in a one-element list, so 4 becomes [4].
        interventionCreationResolversRepository.fetchResolversBy(listOf(interventionAreaId))
    }

    override suspend fun fetchResolvers() {
        interventionCreationResolversRepository.fetchResolvers()
    }

    override fun selectResolver(resolverId: Int) {
        // The contains check keeps ids unique, so a repeated select posts nothing.
        if (selectedResolvers.contains(resolverId).not()) {
            selectedResolvers.add(resolverId)
            // The same list instance is reposted. LiveData still notifies, because it counts a
            // version per posted value rather than comparing contents.
            _selectedResolversLiveData.postValue(selectedResolvers)
        }
    }

    override fun deselectResolver(resolverId: Int) {
        if (selectedResolvers.contains(resolverId)) {
            // The list holds Int elements, so this remove takes the element, not an index.
            selectedResolvers.remove(resolverId)
            _selectedResolversLiveData.postValue(selectedResolvers)
        }
    }

    /**
     * Post Resolvers And SelectedIds Data To
     * ResolversMediator
     *
     * @param resolversStateData StateData<List<InterventionAvailableResolver>>?
     * @param selectedResolvers List<Int>?
     */
    private fun postValueToResolversMediator(resolversStateData: StateData<List<InterventionAvailableResolver>>?,
                                             selectedResolvers: List<Int>?) {

        if (resolversStateData != null && selectedResolvers != null) {

            // An ERROR state must carry an error. Every other status, SUCCESS included, must carry
            // a non-null data list.
            when (resolversStateData.status) {
                StateData.StateDataStatus.LOADING -> {
                    _resolversMediatorStateLiveData.postLoadingState()
                }
                StateData.StateDataStatus.ERROR -> {
                    _resolversMediatorStateLiveData.postErrorState(resolversStateData.error!!)
                }
                else -> {
                    val resolvers = createResolversWithSelectedState(resolversStateData.data!!, selectedResolvers)
                    _resolversMediatorStateLiveData.postSuccessState(resolvers)
                }
            }
        }
    }

    /**
     * Create List Of Resolvers With Selected State
     *
     * @param resolvers List<InterventionAvailableResolver>
     * @param selectedResolvers List<Int>
     * @return List<InterventionAvailableResolverWithSelectedState>
     */
    private fun createResolversWithSelectedState(resolvers: List<InterventionAvailableResolver>,
                                                 selectedResolvers: List<Int>): List<InterventionAvailableResolverWithSelectedState> {
        // Keeps the repository order. With resolvers 3 and 5 and selection [5], resolver 3 gets
        // selected false and resolver 5 gets true.
        return resolvers.map {
            InterventionAvailableResolverWithSelectedState(
                    id = it.id,
                    firstName = it.firstName,
                    lastName = it.lastName,
                    groups = it.groups,
                    selected = selectedResolvers.contains(it.id)
            )
        }
    }
}
