/*
 * Merges the use case's intervention state stream with GPS location updates in one mediator, then
 * derives display models and message flags for the list screen from it. fetch and
 * fetchWithoutLoadingBy set showLoading before starting a reload. That flag decides whether
 * loading and error states reach observers or only successes do. Each location update re-posts the
 * latest state, so every derived value is recomputed with the new position.
 */
package com.callador.momentum.intervention.list.view_model

import android.location.Location
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.map
import ch.callador.core.filters.generic.use_case.FiltersUseCase
import ch.callador.core.generic.live_data.StateData
import ch.callador.core.globals.services.gps.GpsService
import ch.callador.core.intervention.list.model.Intervention
import ch.callador.core.intervention.list.use_case.InterventionsUseCase
import com.callador.momentum.intervention.list.converter.toDisplayModel
import com.callador.momentum.intervention.list.display_model.InterventionDisplayModel
import com.callador.momentum.intervention.list.view_model.factory.InterventionsViewModelFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class InterventionsViewModel(
    private val interventionsUseCase: InterventionsUseCase,
    private val filtersUseCase: FiltersUseCase,
    locationService: GpsService,
    private val showDistance: Boolean
) : ViewModel() {

    companion object {
        /**
         * The instance is scoped to the fragment through ViewModelProvider and built by a factory
         * that needs the fragment's context, so requireContext throws if the fragment is not
         * attached.
         */
        fun create(fragment: Fragment): InterventionsViewModel {
            val context = fragment.requireContext()
            return ViewModelProvider(
                fragment,
                InterventionsViewModelFactory(context)
            ).get(InterventionsViewModel::class.java)
        }
    }

    /**
     * Holds the data of the last state that passed the filter; while it is null, location updates
     * post nothing.
     */
    private var _interventions: List<Intervention>? = null
    private var _location: Location? = null

    // When false, only successful states are forwarded (silent refresh)
    private var showLoading = false

    private val _interventionsMediatorLiveData = MediatorLiveData<StateData<List<Intervention>>>()

    init {
        _interventionsMediatorLiveData.addSource(interventionsUseCase.interventionsStateLiveData()) {
            // With showLoading false, LOADING and ERROR states are dropped, so observers keep the
            // previous list.
            if (showLoading || it.status == StateData.StateDataStatus.SUCCESS) {
                _interventions = it.data
                _interventionsMediatorLiveData.postValue(it)
            }
        }
        _interventionsMediatorLiveData.addSource(locationService.getLocationAsLiveData()) {
            _location = it

            // Re-emit the current state so distances are recomputed
            if (_interventions != null && _interventionsMediatorLiveData.value != null) {
                _interventionsMediatorLiveData.postValue(_interventionsMediatorLiveData.value)
            }
        }
    }

    val interventions: LiveData<List<InterventionDisplayModel>> = _interventionsMediatorLiveData.map {
        // Distances are added only when enabled and a location has arrived; null data becomes an
        // empty list.
        if (showDistance && _location != null) it.data?.toDisplayModel(_location!!) ?: emptyList()
        else it.data?.toDisplayModel() ?: emptyList()
    }

    val isLoading: LiveData<Boolean> = _interventionsMediatorLiveData.map {
        it.status == StateData.StateDataStatus.LOADING && showLoading
    }

    val emptyMessageVisibility: LiveData<Boolean> =
        _interventionsMediatorLiveData.map {
            // Shown only after a successful load with null or empty data, never while loading.
            it.status == StateData.StateDataStatus.SUCCESS &&
                    it.data.isNullOrEmpty()
        }

    val errorMessageVisibility: LiveData<Boolean> =
        _interventionsMediatorLiveData.map {
            it.status == StateData.StateDataStatus.ERROR
        }

    val notLoggedMessageVisibility: LiveData<Boolean> = MutableLiveData(false)

    val emptyMessageResourceName: LiveData<String> = MutableLiveData("uiEmergencyList_text_noEmergency")

    val errorMessageResourceName: LiveData<String> = MutableLiveData("generic_error")

    fun fetch() {
        // Set before launching, so the states produced by this fetch are filtered in loading mode.
        showLoading = true
        CoroutineScope(Dispatchers.IO).launch {
            // Results return through interventionsStateLiveData rather than as a return value.
            interventionsUseCase.fetchAll()
        }
    }

    fun fetchWithoutLoadingBy() {
        showLoading = false
        CoroutineScope(Dispatchers.IO).launch {
            interventionsUseCase.fetchAll()
        }
    }

    fun hasActiveFilters() = filtersUseCase.hasActiveFilters()
}
