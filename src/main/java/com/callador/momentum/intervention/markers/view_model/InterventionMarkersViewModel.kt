/*
 * Feeds a map screen with marker display models and a loading flag for one intervention, and
 * toggles marker selection when a marker is pressed. Markers flow from the markers use case's live
 * data, skip repeated equal lists, then convert to display models. fetchBy raises the loading
 * flag, runs the attendees fetch on the IO dispatcher, and lowers the flag when the fetch ends or
 * throws into fetchErrorHandler. Instances come from create, which builds them through the factory
 * and scopes them to a fragment.
 */
package com.callador.momentum.intervention.markers.view_model

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map

import ch.callador.core.intervention.attendees.use_case.attendees.AttendeesUseCase
import ch.callador.core.intervention.markers.use_case.markers.MarkersUseCase
import ch.callador.core.intervention.markers.use_case.markers_selection.MarkersSelectionUseCase
import ch.callador.lib_maps.display_model.PoiMarkerDisplayModel

import com.callador.momentum.intervention.attendees.detail.markers.converter.toMarkersDisplayModel
import com.callador.momentum.intervention.markers.view_model.factory.InterventionMarkersViewModelFactory

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class InterventionMarkersViewModel(
    private val attendeesUseCase: AttendeesUseCase,
    markersUseCase: MarkersUseCase,
    private val markersSelectionUseCase: MarkersSelectionUseCase
) : ViewModel() {

        /**
         * This handler reads _isLoading only when an exception arrives, which is after
         * construction. So declaring _isLoading below this field does not leave it uninitialized
         * when the handler uses it.
         */
        private val fetchErrorHandler: CoroutineExceptionHandler = object : CoroutineExceptionHandler,
                AbstractCoroutineContextElement(CoroutineExceptionHandler) {

            override fun handleException(context: CoroutineContext,
                                         exception: Throwable) {
                _isLoading.postValue(false)
            }
        }

    /**
     * distinctUntilChanged compares lists with equals, so a re-emitted identical list causes no
     * new conversion and no observer update.
     */
    val markers: LiveData<List<PoiMarkerDisplayModel>> = markersUseCase.markersLiveData()
        .distinctUntilChanged()
        .map {
            it.toMarkersDisplayModel()
        }

    internal val _isLoading = MutableLiveData(false)
    val isLoading: LiveData<Boolean> = _isLoading

    fun fetchBy(interventionId: Int) {
        _isLoading.postValue(true)
        // Each call starts a fresh scope on an IO thread, which is why postValue is used. A throw
        // from the fetch skips the following postValue and goes to fetchErrorHandler instead.
        CoroutineScope(Dispatchers.IO + fetchErrorHandler).launch {
            attendeesUseCase.fetchEventsAttendeesBy(interventionId)
            _isLoading.postValue(false)
        }
    }

    fun onMarkerPressed(id: String) {
        // While anything is selected, a press only clears the selection. For example, with A
        // selected, pressing B deselects A, and a second press on B selects B.
        if (markersSelectionUseCase.hasSelected()) {
            markersSelectionUseCase.deselect()
            return
        }

        markersSelectionUseCase.select(id)
    }

    companion object {
        fun create(
            fragment: Fragment,
            interventionId: Int
        ): InterventionMarkersViewModel {
            val factory = InterventionMarkersViewModelFactory(
                context = fragment.requireContext(),
                interventionId = interventionId
            )

            // ViewModelProvider returns an instance already stored for this fragment. A later call
            // with a different interventionId therefore gets the model built with the first id.
            return ViewModelProvider(fragment, factory)
                .get(InterventionMarkersViewModel::class.java)
        }
    }
}
