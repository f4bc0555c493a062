/*
 * Builds a FiltersViewModel whose use case comes from ServiceLocatorProduction for one
 * intervention, so the generic filters view model serves attendee filters.
 */
package com.callador.momentum.filters.generic.view_model.factory

import android.content.Context

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.callador.momentum.filters.generic.view_model.FiltersViewModel
import com.callador.momentum.service_locator.ServiceLocatorProduction

class AttendeesFiltersViewModelFactory(
    private val context: Context,
    private val interventionId: Int
) : ViewModelProvider.Factory {

    /**
     * modelClass is not checked, so the cast holds only when FiltersViewModel is the class
     * requested.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return FiltersViewModel(
            context = context,
            filtersUseCase = ServiceLocatorProduction.getAttendeesFiltersUseCase(
                context = context,
                interventionId = interventionId
            )
        ) as T
    }

}
