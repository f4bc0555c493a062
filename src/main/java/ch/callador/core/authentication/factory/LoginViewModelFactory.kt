/*
 * Builds a LoginViewModel for ViewModelProvider, wiring in the authentication use case and
 * authorization repository that the service locator supplies for the held context.
 */
package ch.callador.core.authentication.factory

import android.content.Context

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import ch.callador.core.authentication.LoginViewModel
import ch.callador.core.service_locator.ServiceLocator

class LoginViewModelFactory(
    private val context: Context,
    private val serviceLocator: ServiceLocator
) :
    ViewModelProvider.Factory {
    /**
     * Ignores modelClass: every request yields a new LoginViewModel, cast unchecked to T.
     */
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        return LoginViewModel(
            authenticationUseCase = serviceLocator.getAuthenticationUseCase(context),
            authorizationRepository = serviceLocator.getAuthorizationRepository(context)
        ) as T
    }
}
