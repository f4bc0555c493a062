/*
 * Drives the area-selection step of intervention creation, deriving loading, error and list state
 * from the use case's areas flow. The list is combined with the selected id, so a tap re-emits it
 * with the new selection. The info message and next button follow from that list. updateData
 * starts a fetch. getBundleForNextStep returns null until an area has been tapped.
 */
package com.callador.momentum.intervention.creation.areas.view_model

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map

import ch.callador.core.generic.live_data.StateData
import ch.callador.core.intervention.creation.areas.model.InterventionCreationArea
import ch.callador.core.intervention.creation.areas.use_case.AreasForInterventionCreationUseCase

import com.callador.momentum.generic.enums.ArgumentsKeys
import com.callador.momentum.intervention.creation.areas.converter.toInterventionCreationAreasDisplayModel
import com.callador.momentum.intervention.creation.areas.display_model.InterventionCreationAreaDisplayModel
import com.callador.momentum.intervention.creation.areas.view_model.factory.InterventionCreationAreasViewModelFactory

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

class InterventionCreationAreasViewModel(
    private val bundleFromPreviousStep: Bundle,
    private val areasForInterventionCreationUseCase: AreasForInterventionCreationUseCase
) : ViewModel() {

    companion object {
        /**
         * Uses a factory with a ViewModelProvider scoped to the fragment, so that fragment gets
         * back the same instance; requireContext throws if the fragment is not attached.
         */
        fun create(fragment: Fragment, bundleFromPreviousStep: Bundle) = InterventionCreationAreasViewModelFactory(
            fragment.requireContext(),
            bundleFromPreviousStep
        ).let {
            ViewModelProvider(
                fragment, it
            ).get(InterventionCreationAreasViewModel::class.java)
        }
    }

    /**
     * The flow below feeds the UI, while this object is what goes into the next-step bundle.
     */
    private var selectedArea: InterventionCreationArea? = null

    // region - UI Observers
    // region - Loader
    /** If we are loading the list */
    val isLoading = areasForInterventionCreationUseCase.areas.asLiveData().distinctUntilChanged().map {
        it.status == StateData.StateDataStatus.LOADING
    }

    /** If the fetch has failed */
    val isErrorMessageVisible = areasForInterventionCreationUseCase.areas.asLiveData().distinctUntilChanged().map {
        it.status == StateData.StateDataStatus.ERROR
    }
    // endregion

    // region - Areas
    private val selectedAreaFlow = MutableStateFlow<Int?>(null)

    /**
     * Emits null while the state has no data; each new selection or new state re-maps the whole
     * list.
     */
    val areas = combine(selectedAreaFlow, areasForInterventionCreationUseCase.areas) { selectedAreaId: Int?, state: StateData<List<InterventionCreationArea>> ->
        state.data?.let {
            it.toInterventionCreationAreasDisplayModel(selectedAreaId)
        }
    }.asLiveData().distinctUntilChanged()

    /** Show info if no area selected */
    val showInfoMessage = areas.map {
        // Emits null, not true, when the list is null.
        it?.none { area ->
            area.selected
        }
    }

    val isNextButtonEnabled = areas.map { areaList ->
        areaList?.any {
            it.selected
        }
    }
    // endregion
    // endregion

    // region - Fetch and update
    fun updateData() {
        // This scope is not the view model's own, so clearing the view model does not cancel the
        // fetch; results arrive through the areas flow.
        CoroutineScope(Dispatchers.IO).launch {
            areasForInterventionCreationUseCase.fetchAll()
        }
    }
    // endregion

    // region - Item interactions
    fun onAreaClick(area: InterventionCreationAreaDisplayModel) {
        val newlySelectedArea =
            InterventionCreationArea(
                id = area.id,
                name = area.name
            )
        // Only id and name are kept; the selected flag is rebuilt by the converter from
        // selectedAreaFlow.
        selectedArea = newlySelectedArea
        selectedAreaFlow.value = newlySelectedArea.id
    }
    // endregion

    fun getBundleForNextStep() = selectedArea?.let {
        bundleFromPreviousStep.apply {
            // apply changes and returns the bundle passed in from the previous step, so that same
            // bundle now holds the area.
            putSerializable(ArgumentsKeys.INTERVENTION_CREATION_AREA.key, selectedArea)
        }
    }
}
