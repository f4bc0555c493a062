/*
 * Builds SharedCustomersBottomDialogViewModel with the shared customer host selection use case
 * from ServiceLocatorProduction for the given context, whatever modelClass is requested.
 */
package com.callador.momentum.login.shared.view_model.factory

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.callador.momentum.login.shared.view_model.SharedCustomersBottomDialogViewModel
import com.callador.momentum.service_locator.ServiceLocatorProduction

class SharedCustomersBottomDialogViewModelFactory(private val context: Context) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return SharedCustomersBottomDialogViewModel(ServiceLocatorProduction.getSharedCustomerHostSelectionUseCase(context)) as T
    }
}
