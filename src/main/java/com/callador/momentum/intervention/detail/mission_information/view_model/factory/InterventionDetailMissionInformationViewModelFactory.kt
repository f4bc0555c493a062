/*
 * Builds the mission-information view model for a single intervention id. It takes the
 * intervention use cases and the in-app location service from the production service locator, and
 * reads two boolean resource flags that control what the view model shows.
 */
package com.callador.momentum.intervention.detail.mission_information.view_model.factory

import android.content.Context

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.callador.momentum.R
import com.callador.momentum.intervention.detail.mission_information.view_model.InterventionDetailMissionInformationViewModel
import com.callador.momentum.service_locator.ServiceLocatorProduction

class InterventionDetailMissionInformationViewModelFactory(
    private val context: Context,
    private val interventionId: Int
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // create ignores modelClass and always builds this one view model type. The cast to T is
        // unchecked, so it relies on callers requesting exactly this class.
        @Suppress("UNCHECKED_CAST")
        return InterventionDetailMissionInformationViewModel(
            ServiceLocatorProduction.getInterventionDetailUseCase(
                context,
                interventionId
            ),
            ServiceLocatorProduction.getInterventionDetailStorageUseCase(
                context
            ),
            ServiceLocatorProduction.getInAppLocationService(),
            context.resources.getBoolean(R.bool.show_dae_in_intervention),
            context.resources.getBoolean(R.bool.show_intervention_distance),
        ) as T
    }
}
