/*
 * Exposes the intervention filter list for one intervention as LiveData. The use case's
 * interventions are converted to display rows, and an "All" row with id -1 is put in front when
 * there are at least two rows. A second LiveData says whether the list should be shown. Instances
 * come from create, which builds them with a factory bound to the intervention id.
 */
package com.callador.momentum.intervention.attendees.list.interventions.view_model

import android.app.Application

import androidx.fragment.app.Fragment
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map

import ch.callador.core.intervention.attendees.interventions.use_case.EventInterventionsUseCase

import com.callador.momentum.R
import com.callador.momentum.intervention.attendees.list.interventions.converter.toEventInterventionsDisplayModel
import com.callador.momentum.intervention.attendees.list.interventions.display_model.EventInterventionDisplayModel
import com.callador.momentum.intervention.attendees.list.interventions.view_model.factory.EventInterventionsViewModelFactory

class EventInterventionsViewModel(
        application: Application,
        eventInterventionsUseCase: EventInterventionsUseCase
) : AndroidViewModel(application) {

    val interventions: LiveData<List<EventInterventionDisplayModel>>
    val showInterventions: LiveData<Boolean>

    init {
        // Because of distinctUntilChanged, an update that yields a list equal to the previous one
        // is not re-emitted to observers.
        interventions = eventInterventionsUseCase.interventions().map {
            mutableListOf<EventInterventionDisplayModel>().apply {
                addAll(it.toEventInterventionsDisplayModel())
                addAllAsFirstItemOnlyWhenThereAreAtLeastTwoInterventions(this)
            }.toList()
        }.distinctUntilChanged()

        showInterventions = interventions.map {
            // The size includes the added All row: two real interventions give three rows, so this
            // is true; one intervention gives one row, so it is false.
            it.size > 2
        }.distinctUntilChanged()
    }

    /**
     * Mutates the list in place; with one row or none, nothing is added.
     */
    private fun addAllAsFirstItemOnlyWhenThereAreAtLeastTwoInterventions(interventions: MutableList<EventInterventionDisplayModel>) {
        if (interventions.size > 1) {
            interventions.add(
                0,
                EventInterventionDisplayModel(-1, getApplication<Application>().getString(R.string.all))
            )
        }
    }

    companion object {
        fun create(fragment: Fragment, application: Application, interventionId: Int): EventInterventionsViewModel {
            val factory = EventInterventionsViewModelFactory(application, interventionId)
            return ViewModelProvider(fragment, factory)[EventInterventionsViewModel::class.java]
        }
    }
}
