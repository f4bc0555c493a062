/*
 * Lets ViewModelProvider create an AreasViewModel wired from the production service locator.
 */
package com.callador.momentum.availabilities.areas.view_model.factory

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.callador.momentum.availabilities.areas.view_model.AreasViewModel
import com.callador.momentum.service_locator.ServiceLocatorProduction

class AreasViewModelFactory(private val context: Context) : ViewModelProvider.Factory {

    /**
     * Builds a new AreasViewModel with the areas use case for this context on every call;
     * modelClass is not consulted, and the cast to T is unchecked.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return AreasViewModel(ServiceLocatorProduction.getAreasUseCase(context)) as T
    }
}
