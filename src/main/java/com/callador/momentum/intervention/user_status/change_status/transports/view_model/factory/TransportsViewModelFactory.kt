/*
 * Builds TransportsViewModel from the Application of the fragment's activity and the transports
 * fetch use case from ServiceLocatorProduction.
 */
package com.callador.momentum.intervention.user_status.change_status.transports.view_model.factory

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.callador.momentum.intervention.user_status.change_status.transports.view_model.TransportsViewModel
import com.callador.momentum.service_locator.ServiceLocatorProduction

class TransportsViewModelFactory(private val owner: Fragment) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // requireActivity throws IllegalStateException when the fragment is not attached, so the
        // view model must be requested only after attachment.
        return TransportsViewModel(
            owner.requireActivity().application,
            ServiceLocatorProduction.getTransportsFetchUseCase()
        ) as T
    }
}
