package com.callador.momentum.filters.generic.view_model.factory

import android.content.Context

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.callador.momentum.filters.generic.view_model.FiltersViewModel
import com.callador.momentum.service_locator.ServiceLocatorProduction

class InterventionsFiltersViewModelFactory(private val context: Context) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return FiltersViewModel(
            context = context,
            filtersUseCase = ServiceLocatorProduction.getInterventionsFiltersUseCase(context)
        ) as T
    }

}
