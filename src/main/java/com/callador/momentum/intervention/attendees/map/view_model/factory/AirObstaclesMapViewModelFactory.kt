/*
 * Builds the view model behind the air obstacles map layer for a ViewModelProvider, getting its
 * five use cases from ServiceLocatorProduction with the held Context.
 */
package com.callador.momentum.intervention.attendees.map.view_model.factory

import android.content.Context

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.callador.momentum.intervention.attendees.map.view_model.AirObstaclesMapViewModel
import com.callador.momentum.service_locator.ServiceLocatorProduction

@Suppress("UNCHECKED_CAST")
class AirObstaclesMapViewModelFactory(
    private val context: Context
) : ViewModelProvider.Factory {
    /**
     * modelClass is never read: every call returns a new AirObstaclesMapViewModel cast to T, which
     * is why the unchecked-cast warning is suppressed at class level.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return AirObstaclesMapViewModel(
            ServiceLocatorProduction.getAirObstaclesLayerIsActiveUseCase(context),
            ServiceLocatorProduction.getAirObstaclesLayerDisableUseCase(context),
            ServiceLocatorProduction.getAirObstaclesLayerEnableUseCase(context),
            ServiceLocatorProduction.getShowAirObstaclesMessageInMapUseCase(context),
            ServiceLocatorProduction.getShowAirObstaclesButtonInMapUseCase(context)
        ) as T
    }

}
