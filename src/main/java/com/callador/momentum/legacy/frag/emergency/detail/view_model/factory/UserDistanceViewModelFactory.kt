/*
 * Creates UserDistanceViewModel with the intervention route use case that ServiceLocatorProduction
 * builds from the given context. modelClass is not checked, so the factory serves only that view
 * model.
 */
package com.callador.momentum.legacy.frag.emergency.detail.view_model.factory

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.callador.momentum.legacy.frag.emergency.detail.view_model.UserDistanceViewModel
import com.callador.momentum.service_locator.ServiceLocatorProduction

class UserDistanceViewModelFactory(private val context: Context) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        UserDistanceViewModel(ServiceLocatorProduction.getInterventionRouteUseCase(context)) as T
}
