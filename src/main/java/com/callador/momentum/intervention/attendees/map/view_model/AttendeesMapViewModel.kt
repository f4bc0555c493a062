/*
 * Backs the attendees map. It maps the attendees use case's data to display models, exposes
 * whether the intervention detail is shown, and starts fetching attendees in the background. On
 * each press it clears the other two of intervention pin, attendee and marker selection before
 * changing the pressed one.
 */
package com.callador.momentum.intervention.attendees.map.view_model

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.map

import ch.callador.core.intervention.attendees.display_model.AttendeeDisplayModel
import ch.callador.core.intervention.attendees.interventions.use_case.InterventionPinSelectionUseCase
import ch.callador.core.intervention.attendees.use_case.attendees.AttendeesUseCase
import ch.callador.core.intervention.attendees.use_case.attendees_selection.AttendeesSelectionUseCase
import ch.callador.core.intervention.markers.use_case.markers_selection.MarkersSelectionUseCase

import com.callador.momentum.intervention.attendees.list.attendees.converter.toAttendeesDisplayModel
import com.callador.momentum.intervention.attendees.map.view_model.factory.AttendeesMapViewModelFactory

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AttendeesMapViewModel(
    private val attendeesUseCase: AttendeesUseCase,
    private val attendeesSelectionUseCase: AttendeesSelectionUseCase,
    private val markersSelectionUseCase: MarkersSelectionUseCase,
    private val interventionPinSelectionUseCase: InterventionPinSelectionUseCase
) : ViewModel() {

    val showInterventionDetail: LiveData<Boolean>
    val attendees: LiveData<List<AttendeeDisplayModel>>

    init {
        // The pin selection LiveData is exposed unchanged as the flag for showing the intervention
        // detail.
        showInterventionDetail = interventionPinSelectionUseCase.isSelected()

        attendees = attendeesUseCase.attendeesLiveData().map {
            it.toAttendeesDisplayModel()
        }
    }

    fun fetchBy(interventionId: Int) {
        // The fetch runs on the IO dispatcher and nothing is returned here; the view reads
        // attendees from the same use case's LiveData.
        CoroutineScope(Dispatchers.IO).launch {
            attendeesUseCase.fetchEventsAttendeesBy(interventionId)
        }
    }

    fun onMapPressed() {
        deselectIntervention()
        deselectAttendee()
        deselectMarker()
    }

    fun onInterventionPressed() {
        deselectAttendee()
        deselectMarker()
        interventionPinSelectionUseCase.invertStatus()
    }

    fun onAttendeePressed(id: String) {
        deselectIntervention()
        deselectMarker()

        // An existing selection is cleared rather than replaced. With attendee A selected,
        // pressing attendee B leaves none selected, and a further press on B selects it.
        if (attendeesSelectionUseCase.hasSelected()) {
            attendeesSelectionUseCase.deselect()
        } else {
            attendeesSelectionUseCase.select(id)
        }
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

    companion object {
        fun create(fragment: Fragment, interventionId: Int): AttendeesMapViewModel {
            val applicationContext = fragment.requireContext()
            val factory = AttendeesMapViewModelFactory(applicationContext, interventionId)
            return ViewModelProvider(fragment, factory)[AttendeesMapViewModel::class.java]
        }
    }
}
