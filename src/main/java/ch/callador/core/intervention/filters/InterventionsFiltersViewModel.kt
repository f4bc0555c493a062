/*
 * Turns one use-case state stream into three LiveData values for a fragment: the list of filter
 * types to show, a loading flag and an error flag. Each value is mapped from the same source, so
 * they all update together. fetch starts loading on an IO coroutine, and the view model reads the
 * results only through that stream. enable and disable pass the chosen IDs straight to the use
 * case.
 */
package ch.callador.core.intervention.filters

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ch.callador.core.generic.live_data.StateData
import ch.callador.core.intervention.filters.converter.toFilterTypeDisplayModel
import ch.callador.core.intervention.filters.display_model.FilterDisplayModel
import ch.callador.core.intervention.filters.display_model.FilterTypeDisplayModel
import ch.callador.core.intervention.filters.factory.InterventionsFiltersViewModelFactory
import ch.callador.core.intervention.filters.use_case.InterventionsFiltersUseCase
import ch.callador.core.service_locator.ServiceLocator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class InterventionsFiltersViewModel(
    private val interventionsFiltersUseCase: InterventionsFiltersUseCase
) : ViewModel() {

    /**
     * When the state has no data, this gives an empty list rather than null, so observers always
     * get a list.
     */
    val filterTypes: LiveData<List<FilterTypeDisplayModel>> = Transformations.map(interventionsFiltersUseCase.interventionStatusStateLiveData()) {
        it.data?.toFilterTypeDisplayModel().orEmpty()
    }

    /**
     * True only for LOADING. Every other status, including ERROR, gives false.
     */
    val isLoading: LiveData<Boolean> = Transformations.map(interventionsFiltersUseCase.interventionStatusStateLiveData()) {
        it.status == StateData.StateDataStatus.LOADING
    }

    /**
     * True only for ERROR. This flag and isLoading are never both true.
     */
    val errorMessageVisibility: LiveData<Boolean> = Transformations.map(interventionsFiltersUseCase.interventionStatusStateLiveData()) {
        it.status == StateData.StateDataStatus.ERROR
    }

    /**
     * A fixed resource name, exposed as read-only LiveData. Nothing in this class changes it.
     */
    val errorMessageResourceName: LiveData<String> = MutableLiveData("generic_error")

    fun fetch() {
        // Runs fetchAll on the IO dispatcher and discards the returned job. Results are seen only
        // through the mapped LiveData values.
        CoroutineScope(Dispatchers.IO).launch {
            interventionsFiltersUseCase.fetchAll()
        }
    }

    /**
     * Only the IDs reach the use case: the type's String id and the filter's Int id.
     */
    fun enable(filterType: FilterTypeDisplayModel, filter: FilterDisplayModel) {
        interventionsFiltersUseCase.enable(filterType.id, filter.id)
    }

    fun disable(filterType: FilterTypeDisplayModel, filter: FilterDisplayModel) {
        interventionsFiltersUseCase.disable(filterType.id, filter.id)
    }

    companion object {
        /**
         * A ViewModelProvider tied to the fragment returns the same instance on repeated calls
         * while the fragment's store lives. The factory is used only when a new instance must be
         * built.
         */
        fun create(fragment: Fragment, serviceLocator: ServiceLocator): InterventionsFiltersViewModel {
            return ViewModelProvider(
                    fragment,
                    InterventionsFiltersViewModelFactory(
                            fragment.requireContext(),
                            serviceLocator
                    )
            ).get(InterventionsFiltersViewModel::class.java)
        }
    }
}
