/*
 * Connects the shared-customer dialog to SharedCustomerHostSelectionUseCase. getCustomers converts
 * the use case's available hosts into display models, and selectCustomer hands a chosen model's
 * host back to the use case. Instances come from create, which builds the factory from the
 * fragment's context.
 */
package com.callador.momentum.login.shared.view_model

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import ch.callador.core.shared.converters.toSharedCustomersDisplayModel
import ch.callador.core.shared.display_model.SharedCustomerDisplayModel
import ch.callador.core.user.authentication.shared.SharedCustomerHostSelectionUseCase

import com.callador.momentum.login.shared.view_model.factory.SharedCustomersBottomDialogViewModelFactory

internal class SharedCustomersBottomDialogViewModel(
        private val sharedCustomerHostSelectionUseCase: SharedCustomerHostSelectionUseCase
) : ViewModel() {

    companion object {
        /**
         * Scoped to the fragment, the provider returns the same instance while the fragment's view
         * model store lives. requireContext throws if the fragment is not attached.
         */
        fun create(fragment: Fragment): SharedCustomersBottomDialogViewModel {
            return fragment.requireContext().let {
                SharedCustomersBottomDialogViewModelFactory(it)
            }.let {
                ViewModelProvider(fragment, it).get(
                        SharedCustomersBottomDialogViewModel::class.java
                )
            }
        }
    }

    fun getCustomers(): List<SharedCustomerDisplayModel> {
        return sharedCustomerHostSelectionUseCase
                .getAvailableHosts().toSharedCustomersDisplayModel()
    }

    fun selectCustomer(customer: SharedCustomerDisplayModel) {
        sharedCustomerHostSelectionUseCase.selectHost(customer.host)
    }
}
