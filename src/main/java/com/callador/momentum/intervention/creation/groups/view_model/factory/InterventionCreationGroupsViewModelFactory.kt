package com.callador.momentum.intervention.creation.groups.view_model.factory

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.callador.momentum.intervention.creation.groups.view_model.InterventionCreationGroupsViewModel
import com.callador.momentum.service_locator.ServiceLocatorProduction

class InterventionCreationGroupsViewModelFactory(private val context: Context, private val bundleFromPreviousStep: Bundle) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return InterventionCreationGroupsViewModel(
            bundleFromPreviousStep,
            ServiceLocatorProduction.getGroupsForInterventionCreationUseCase(context),
            ServiceLocatorProduction.getCreateInterventionUseCase(context),
            ServiceLocatorProduction.getGetResourceRequestActionsUseCase(context)
        ) as T
    }
}
