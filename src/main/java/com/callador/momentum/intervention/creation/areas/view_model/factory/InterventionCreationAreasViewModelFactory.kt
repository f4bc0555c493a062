package com.callador.momentum.intervention.creation.areas.view_model.factory

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.callador.momentum.intervention.creation.areas.view_model.InterventionCreationAreasViewModel
import com.callador.momentum.service_locator.ServiceLocatorProduction

class InterventionCreationAreasViewModelFactory(private val context: Context, private val bundleFromPreviousStep: Bundle) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return InterventionCreationAreasViewModel(
            bundleFromPreviousStep,
            ServiceLocatorProduction.getAreasForInterventionCreationUseCase(context)
        ) as T
    }
}
