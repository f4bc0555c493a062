/*
 * Builds LoginViewModel from the authentication use case of ServiceLocatorProduction and the
 * authorization repository of ServiceLocatorStorageProduction, both obtained with the factory's
 * context.
 */
package com.callador.momentum.login.regular.view_model.factory

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ch.callador.lib_storage.ServiceLocatorStorageProduction
import com.callador.momentum.login.regular.view_model.LoginViewModel
import com.callador.momentum.service_locator.ServiceLocatorProduction

class LoginViewModelFactory(private val context: Context) : ViewModelProvider.Factory {

    /**
     * modelClass is ignored; only LoginViewModel can be requested.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return LoginViewModel(
            ServiceLocatorProduction.getAuthenticationUseCase(context),
            ServiceLocatorStorageProduction.getAuthorizationRepository(context)
        ) as T
    }
}
