/*
 * Relays the repository's resolver state into a LiveData of its own. Each successful list is
 * copied into a new mutable list, so changing it leaves the repository's list alone. fetchBy only
 * triggers the repository load, and results arrive through the mediator.
 */
package ch.callador.core.intervention.resolvers.use_case

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import ch.callador.core.generic.live_data.StateData
import ch.callador.core.generic.live_data.postErrorState
import ch.callador.core.generic.live_data.postLoadingState
import ch.callador.core.generic.live_data.postSuccessState
import ch.callador.core.intervention.resolvers.model.Resolver
import ch.callador.core.intervention.resolvers.repository.ResolversRepository

/**
 * One shared instance, built with the repository of the first instance() call.
 */
class GetAlertableResolversUseCaseImpl private constructor(
    private val resolversRepository: ResolversRepository
) : GetAlertableResolversUseCase {

    companion object {
        private var INSTANCE: GetAlertableResolversUseCaseImpl? = null

        fun instance(resolversRepository: ResolversRepository): GetAlertableResolversUseCaseImpl {
            if (INSTANCE == null) INSTANCE = GetAlertableResolversUseCaseImpl(resolversRepository)
            return INSTANCE!!
        }
    }

    /**
     * A MediatorLiveData observes its sources only while it is active. A subscriber that arrives
     * later therefore receives just the source's latest state.
     */
    private val _resolvers = MediatorLiveData<StateData<MutableList<Resolver>>>().apply {
        addSource(resolversRepository.resolversStateLiveData()) {
            when (it.status) {
                StateData.StateDataStatus.LOADING -> postLoadingState()
                // Null data becomes an empty list instead of a null payload.
                StateData.StateDataStatus.SUCCESS -> postSuccessState(it.data.orEmpty().toMutableList())
                // A missing error is replaced with a bare Throwable, so the error state always
                // carries one.
                StateData.StateDataStatus.ERROR -> postErrorState(it.error ?: Throwable())
                else -> Unit
            }
        }
    }

    override fun resolvers(): LiveData<StateData<MutableList<Resolver>>> = _resolvers

    override suspend fun fetchBy(interventionId: Int) {
        resolversRepository.fetchResolversBy(interventionId)
    }
}
