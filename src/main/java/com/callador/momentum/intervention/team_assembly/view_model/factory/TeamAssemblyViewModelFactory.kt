/*
 * Builds the team assembly view model for one intervention, taking its alertable resolver
 * selection and its assemble-team use case from the production service locator.
 */
package com.callador.momentum.intervention.team_assembly.view_model.factory

import android.content.Context

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.callador.momentum.intervention.team_assembly.view_model.TeamAssemblyViewModel
import com.callador.momentum.service_locator.ServiceLocatorProduction

class TeamAssemblyViewModelFactory(private val context: Context, private val interventionId: Int) :
    ViewModelProvider.Factory {

    /**
     * The requested modelClass is not consulted; a TeamAssemblyViewModel is always built and cast
     * to whatever T the provider asked for.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return TeamAssemblyViewModel (
            ServiceLocatorProduction.createInstanceOfAlertableResolversSelection(context),
            ServiceLocatorProduction.getAssembleTeamUseCase(context, interventionId)) as T
    }
}
