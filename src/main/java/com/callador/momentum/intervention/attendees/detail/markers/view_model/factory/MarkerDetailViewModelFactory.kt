/*
 * Builds MarkerDetailViewModel for ViewModelProvider by fetching its selected-marker use case from
 * the production service locator with the stored context and intervention id.
 */
package com.callador.momentum.intervention.attendees.detail.markers.view_model.factory

import android.content.Context

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.callador.momentum.intervention.attendees.detail.markers.view_model.MarkerDetailViewModel
import com.callador.momentum.service_locator.ServiceLocatorProduction

class MarkerDetailViewModelFactory(
    private val context: Context,
    private val interventionId: Int
) : ViewModelProvider.Factory {
    /**
     * modelClass is not consulted, so the unchecked cast to T holds only when
     * MarkerDetailViewModel is requested.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return MarkerDetailViewModel(
            ServiceLocatorProduction.getSelectedMarkerUseCase(
                context,
                interventionId
            )
        ) as T
    }
}
