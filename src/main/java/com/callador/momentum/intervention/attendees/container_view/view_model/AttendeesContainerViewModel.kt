/*
 * Backs the attendees container screen. It derives the selected attendee, selected marker and
 * intervention-pin state from use-case LiveData, and combines them with the current tab into a
 * grey-backdrop flag. It also tracks loading and error flags for background fetches. Fetch results
 * are not returned here; they reach observers through the attendees use case's LiveData. Clearing
 * the ViewModel destroys two shared instances, so the next screen gets new ones.
 */
package com.callador.momentum.intervention.attendees.container_view.view_model

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map

import ch.callador.core.filters.generic.use_case.FiltersUseCase
import ch.callador.core.intervention.attendees.interventions.use_case.InterventionPinSelectionUseCase
import ch.callador.core.intervention.attendees.interventions.use_case.InterventionPinSelectionUseCaseImpl
import ch.callador.core.intervention.attendees.use_case.attendees.AttendeesUseCase
import ch.callador.core.intervention.attendees.use_case.attendees_selection.AttendeesSelectionUseCase
import ch.callador.core.intervention.markers.service.EventMarkersServiceImpl
import ch.callador.core.intervention.markers.use_case.markers.MarkersUseCase
import ch.callador.core.intervention.markers.use_case.markers_selection.MarkersSelectionUseCase
import ch.callador.core.service_locator.shared.SharedInstances

import com.callador.momentum.intervention.attendees.container_view.AttendeesContainerFragment
import com.callador.momentum.intervention.attendees.container_view.view_model.factory.AttendeesContainerViewModelFactory
import com.callador.momentum.intervention.attendees.detail.markers.converter.toMarkerDisplayModel
import com.callador.momentum.intervention.attendees.list.attendees.converter.toAttendeeDisplayModel

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.combine

internal class AttendeesContainerViewModel(
    private val attendeesUseCase: AttendeesUseCase,
    markersUseCase: MarkersUseCase,
    private val attendeesSelectionUseCase: AttendeesSelectionUseCase,
    private val interventionPinSelectionUseCase: InterventionPinSelectionUseCase,
    private val markersSelectionUseCase: MarkersSelectionUseCase,
    private val filtersUseCase: FiltersUseCase,
) : ViewModel() {
    /**
     * Runs when fetchBy's coroutine throws. It stops the loading indicator and shows the error. It
     * uses postValue because it runs off the main thread. It reads the LiveData fields only when
     * invoked, so their later declaration is fine.
     */
    private val fetchErrorHandler: CoroutineExceptionHandler = object: CoroutineExceptionHandler, AbstractCoroutineContextElement(CoroutineExceptionHandler) {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            _isLoading.postValue(false)
            _errorMessageVisibility.postValue(true)
        }
    }

    /**
     * Swallows any exception, so a silent refresh neither crashes nor changes loading or error
     * state.
     */
    private val fetchErrorHandlerWithoutAction = object: CoroutineExceptionHandler, AbstractCoroutineContextElement(CoroutineExceptionHandler) {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
        }
    }

    /**
     * distinctUntilChanged stops repeated equal values from re-notifying observers.
     */
    val showInterventionDetail: LiveData<Boolean> = interventionPinSelectionUseCase.isSelected().distinctUntilChanged()

    /**
     * Maps to the first attendee flagged selected, or null if none is; if several are flagged, the
     * earliest in the list wins.
     */
    val selectedAttendee = attendeesUseCase.attendeesLiveData().map { attendees ->
        attendees.firstOrNull { it.selected }?.toAttendeeDisplayModel()
    }

    val selectedMarker = markersUseCase.markersLiveData().map { markers ->
        markers.firstOrNull { it.selected }?.toMarkerDisplayModel()
    }

    private val isInterventionSelected = showInterventionDetail.map { it }
    private val isAttendeeSelected = selectedAttendee.map { it != null }
    private val isMarkerSelected = selectedMarker.map { it != null }
    /**
     * Starts at null so the combine below has a value from this source before any tab is set.
     */
    private val selectedTab = MutableLiveData<AttendeesContainerFragment.Tab?>(null)

    val hasActiveFilters: LiveData<Boolean> = filtersUseCase.hasActiveFiltersLiveData().distinctUntilChanged()

    /**
     * combine emits only after every source has emitted once. The result is true when the tab is
     * not MAP and anything is selected. For example, tab null with an attendee selected gives
     * true, while tab MAP with a marker selected gives false.
     */
    val showDetailGreyBackground = combine(
                isInterventionSelected.asFlow(),
                isAttendeeSelected.asFlow(),
                isMarkerSelected.asFlow(),
                selectedTab.asFlow()
            ) { isIntervention: Boolean, isAttendee: Boolean, isMarker: Boolean, tab: AttendeesContainerFragment.Tab? ->
                tab != AttendeesContainerFragment.Tab.MAP && (isIntervention || isAttendee || isMarker)
            }.asLiveData(Dispatchers.Main).distinctUntilChanged()

    private val _isLoading = MutableLiveData(false)
    val isLoading: LiveData<Boolean> = _isLoading

    private val _errorMessageVisibility = MutableLiveData(false)
    val errorMessageVisibility: LiveData<Boolean> = _errorMessageVisibility.distinctUntilChanged()

    /**
     * Constant resource name; nothing in this class ever changes it.
     */
    val errorMessageResourceName: LiveData<String> = MutableLiveData("generic_error")


    /**
     * Ties the lifetime of these shared singletons to this ViewModel, so later lookups build new
     * instances.
     */
    override fun onCleared() {
        super.onCleared()
        SharedInstances.destroyInstanceOf(EventMarkersServiceImpl::class.java)
        SharedInstances.destroyInstanceOf(InterventionPinSelectionUseCaseImpl::class.java)
    }

    /**
     * Loading is posted before launch. The also block runs only if the fetch returns normally; a
     * throw skips it and goes to fetchErrorHandler instead.
     */
    fun fetchBy(interventionId: Int) {
        _isLoading.postValue(true)
        CoroutineScope(Dispatchers.IO + fetchErrorHandler).launch {
            attendeesUseCase.fetchEventsAttendeesBy(interventionId).also {
                _isLoading.postValue(false)
                _errorMessageVisibility.postValue(false)
            }
        }
    }

    /**
     * Fetches the attendees without showing the loading state.
     * Errors are ignored.
     */
    fun fetchWithoutLoadingBy(interventionId: Int) {
        // Only forces loading off; the error flag is left as it was.
        _isLoading.postValue(false)

        CoroutineScope(Dispatchers.IO + fetchErrorHandlerWithoutAction).launch {
            attendeesUseCase.fetchEventsAttendeesBy(interventionId)
        }
    }

    /**
     * Clears all three selections, which drives showDetailGreyBackground to false unless something
     * is reselected.
     */
    fun onGreyBackgroundPressed() {
        deselectIntervention()
        deselectAttendee()
        deselectMarker()
    }

    private fun deselectIntervention() {
        interventionPinSelectionUseCase.deselect()
    }

    private fun deselectAttendee() {
        attendeesSelectionUseCase.deselect()
    }

    private fun deselectMarker() {
        markersSelectionUseCase.deselect()
    }

    /**
     * Synchronous read for callers that cannot observe the hasActiveFilters LiveData.
     */
    fun hasActiveFilters(): Boolean {
        return filtersUseCase.hasActiveFilters()
    }

    fun setSelectedTab(tab: AttendeesContainerFragment.Tab) {
        // postValue makes this callable from any thread; observers see the tab on a later
        // main-thread pass.
        selectedTab.postValue(tab)
    }

    companion object {
        fun create(
            fragment: Fragment,
            interventionId: Int
        ): AttendeesContainerViewModel {
            val context = fragment.requireContext()
            // ViewModelProvider reuses an existing instance scoped to the fragment, so
            // interventionId only matters when the factory builds the first one.
            return ViewModelProvider(fragment, AttendeesContainerViewModelFactory(context, interventionId)).get(
                AttendeesContainerViewModel::class.java
            )
        }
    }
}
