/*
 * Turns the use case's resolver list state into separate LiveData values for a view: display
 * models, a loading flag, and the visibility of the empty and error messages. Each derived value
 * is a map over the same source, so one state change updates all of them. Selection and fetching
 * pass straight to the use case, and results come back only through that source. Instances come
 * from create, which uses a factory and scopes the ViewModel to a fragment.
 */
package ch.callador.core.intervention.creation.view_model

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ch.callador.core.generic.live_data.StateData
import ch.callador.core.intervention.creation.converter.toInterventionAvailableResolverDisplayModel
import ch.callador.core.intervention.creation.display_model.InterventionAvailableResolverDisplayModel
import ch.callador.core.intervention.creation.factory.InterventionCreationResolversViewModelFactory
import ch.callador.core.intervention.creation.model.InterventionAvailableResolverWithSelectedState
import ch.callador.core.intervention.creation.use_case.InterventionCreationResolversUseCase
import ch.callador.core.service_locator.ServiceLocator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class InterventionCreationResolversViewModel(
    private val interventionCreationResolversUseCase: InterventionCreationResolversUseCase
) : ViewModel() {

    private val _availableResolvers: LiveData<StateData<List<InterventionAvailableResolverWithSelectedState>>> =
        interventionCreationResolversUseCase.resolversStateLiveData()

    /**
     * A state with null data maps to an empty list, so this LiveData never holds null.
     */
    val availableResolvers: LiveData<List<InterventionAvailableResolverDisplayModel>> =
        Transformations.map(_availableResolvers) { paramsStateData ->
            paramsStateData.data?.let { data ->
                data.toInterventionAvailableResolverDisplayModel()
            } ?: emptyList()
        }

    val isLoading: LiveData<Boolean> = Transformations.map(_availableResolvers) { paramsStateData ->
        paramsStateData.status == StateData.StateDataStatus.LOADING
    }

    /**
     * The empty message shows only for a successful result with null or no items. Loading and
     * error states keep it hidden.
     */
    val emptyMessageVisibility: LiveData<Boolean> = Transformations.map(_availableResolvers) { paramsStateData ->
        paramsStateData.status == StateData.StateDataStatus.SUCCESS &&
                paramsStateData.data.isNullOrEmpty()
    }

    val errorMessageVisibility: LiveData<Boolean> = Transformations.map(_availableResolvers) { paramsStateData ->
        paramsStateData.status == StateData.StateDataStatus.ERROR
    }

    /**
     * These names are constant and are held as LiveData so the view can bind them like the other
     * fields.
     */
    val emptyMessageResourceName: LiveData<String> = MutableLiveData("no_data_found")

    val errorMessageResourceName: LiveData<String> = MutableLiveData("generic_error")

    fun selectResolver(resolverId: Int) {
        interventionCreationResolversUseCase.selectResolver(resolverId)
    }

    fun deselectResolver(resolverId: Int) {
        interventionCreationResolversUseCase.deselectResolver(resolverId)
    }

    /**
     * Fetch Resolvers By Area Id If It
     * Has Been Selected Else Fetch All Resolvers
     *
     * @param interventionAreaId Int?
     */
    fun fetchBy(interventionAreaId: Int?) {
        // Each call launches on the IO dispatcher in a new scope, so fetchBy returns at once. The
        // outcome reaches observers only through the mapped LiveData above.
        CoroutineScope(Dispatchers.IO).launch {
            // fetchResolversBy returns Unit, never null, so the run branch executes only when
            // interventionAreaId is null. For example, null fetches all resolvers and 7 fetches
            // those for area 7.
            interventionAreaId?.let {
                interventionCreationResolversUseCase.fetchResolversBy(interventionAreaId)
            } ?: kotlin.run {
                interventionCreationResolversUseCase.fetchResolvers()
            }
        }
    }

    companion object {
        /**
         * Use It To Create The ViewModel
         *
         * @param fragment Fragment
         * @param selectedResolversIds List<Int>
         * @param serviceLocator ServiceLocator
         * @return InterventionCreationResolversViewModel
         */
        fun create(fragment: Fragment,
                   selectedResolversIds: List<Int>,
                   serviceLocator: ServiceLocator
        ): InterventionCreationResolversViewModel {
            val ctx = fragment.requireContext()
            val factory = InterventionCreationResolversViewModelFactory(ctx, selectedResolversIds, serviceLocator)
            // ViewModelProvider returns the instance already stored for this fragment if there is
            // one, so selectedResolversIds take effect only on the first creation.
            return ViewModelProvider(fragment, factory).get(InterventionCreationResolversViewModel::class.java)
        }
    }
}
