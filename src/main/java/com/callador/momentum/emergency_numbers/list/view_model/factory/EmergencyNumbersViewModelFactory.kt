package com.callador.momentum.emergency_numbers.list.view_model.factory

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.callador.momentum.emergency_numbers.list.view_model.EmergencyNumbersViewModel
import com.callador.momentum.service_locator.ServiceLocatorProduction

class EmergencyNumbersViewModelFactory(private val context: Context) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        EmergencyNumbersViewModel(ServiceLocatorProduction.getEmergencyNumbersUseCase(context)) as T
}
