/*
 * Turns the interventions use case's state LiveData into display models and view flags for
 * loading, empty and error messages. Every state enters through the _interventions mediator, which
 * filters on showLoading, and each public LiveData maps from it. The two fetch methods set
 * showLoading before starting fetchAll, so the flag decides which states pass for that fetch.
 */
package ch.callador.core.intervention.list

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ch.callador.core.generic.live_data.StateData
import ch.callador.core.intervention.filters.use_case.InterventionsFiltersUseCase
import ch.callador.core.intervention.list.converter.toArsDisplayModel
import ch.callador.core.intervention.list.display_model.ArsInterventionDisplayModel
import ch.callador.core.intervention.list.factory.InterventionsViewModelFactory
import ch.callador.core.intervention.list.model.Intervention
import ch.callador.core.intervention.list.use_case.InterventionsUseCase
import ch.callador.core.service_locator.ServiceLocator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class InterventionsViewModel(
    private val interventionsUseCase: InterventionsUseCase,
    private val interventionsFiltersUseCase: InterventionsFiltersUseCase
) : ViewModel() {

    companion object {
        /**
         * ViewModelProvider returns the instance already stored for this fragment, or builds one
         * through the factory.
         */
        fun create(fragment: Fragment, serviceLocator: ServiceLocator): InterventionsViewModel {
            val factory = InterventionsViewModelFactory(fragment.requireContext(), serviceLocator)
            return ViewModelProvider(fragment, factory).get(InterventionsViewModel::class.java)
        }
    }

    /**
     * Read by the mediator source and by the isLoading map, so its value at delivery time counts,
     * not at fetch time.
     */
    private var showLoading = false
    private val _interventions = MediatorLiveData<StateData<List<Intervention>>>()

    init {
        // Without loading indicator, only successful results are forwarded
        _interventions.addSource(interventionsUseCase.interventionsStateLiveData()) {
            // Reduces to showLoading or SUCCESS; for example after fetchWithoutLoadingBy, a
            // LOADING or ERROR state is dropped and the views keep their last state.
            if (showLoading || (!showLoading && it.status == StateData.StateDataStatus.SUCCESS))
                _interventions.postValue(it)
        }
    }

    val interventions: LiveData<List<ArsInterventionDisplayModel>> = Transformations.map(_interventions) {
        // Null data yields an empty list.
        it.data?.toArsDisplayModel().orEmpty()
    }
    val isLoading: LiveData<Boolean> = Transformations.map(_interventions) {
        // Both LOADING and showLoading are needed, so a background fetch shows no indicator.
        it.status == StateData.StateDataStatus.LOADING && showLoading
    }
    val emptyMessageVisibility: LiveData<Boolean> = Transformations.map(_interventions) {
        // True only for a successful result whose list is null or empty.
        it.status == StateData.StateDataStatus.SUCCESS && it.data.isNullOrEmpty()
    }
    val errorMessageVisibility: LiveData<Boolean> = Transformations.map(_interventions) {
        it.status == StateData.StateDataStatus.ERROR
    }
    val notLoggedMessageVisibility: LiveData<Boolean> = MutableLiveData(false)

    // Show name as string resource
    val emptyMessageResourceName: LiveData<String> = MutableLiveData("uiEmergencyList_text_noEmergency")
    val errorMessageResourceName: LiveData<String> = MutableLiveData("generic_error")

    fun fetch() {
        showLoading = true
        // fetchAll returns nothing used here; its states arrive through
        // interventionsStateLiveData.
        CoroutineScope(Dispatchers.IO).launch {
            interventionsUseCase.fetchAll()
        }
    }

    fun fetchWithoutLoadingBy() {
        showLoading = false
        CoroutineScope(Dispatchers.IO).launch {
            interventionsUseCase.fetchAll()
        }
    }

    fun hasActiveFilters(): Boolean {
        return interventionsFiltersUseCase.hasActiveFilters()
    }
}
