/*
 * Holds the login form state and starts authentication work off the main thread. Email and
 * password are prefilled from stored authorization values, with empty strings as the fallback.
 * Each authentication event passing through the mapped stream clears the password before it
 * reaches observers, and the loading state is passed straight through from the use case. Instances
 * come from the companion, which builds a factory and scopes the ViewModel to an activity or a
 * fragment.
 */
package ch.callador.core.authentication

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ch.callador.core.authentication.events.AuthenticationEvent
import ch.callador.core.authentication.factory.LoginViewModelFactory
import ch.callador.core.authentication.use_case.AuthenticationUseCase
import ch.callador.core.authorization.repository.AuthorizationRepository
import ch.callador.core.generic.event.Event
import ch.callador.core.service_locator.ServiceLocator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class LoginViewModel(
        private val authenticationUseCase: AuthenticationUseCase,
        private val authorizationRepository: AuthorizationRepository
) : ViewModel() {

    val email = MutableLiveData("")
    val password = MutableLiveData("")

    val event: LiveData<Event<AuthenticationEvent>>
    val isLoading: LiveData<Boolean>

    init {
        email.value = authorizationRepository.email ?: ""
        password.value = authorizationRepository.password ?: ""

        // Transformations.map runs only while the result has an active observer, so the password
        // is cleared only for events that are actually observed.
        event = Transformations.map(authenticationUseCase.authenticateEventsLiveData()) { event ->
            clearPassword()

            event
        }
        isLoading = authenticationUseCase.authenticateIsLoadingLiveData()
    }

    fun getCustomer() {
        // Launched in a standalone IO scope that is not tied to this ViewModel, so the call is not
        // cancelled when the ViewModel is cleared.
        CoroutineScope(Dispatchers.IO).launch {
            authenticationUseCase.getCustomer(email.value!!, password.value!!)
        }
    }

    fun doAutoLoginIfLogged() {
        // Uses whatever the form fields currently hold, which init prefilled from the same
        // repository.
        if (authorizationRepository.isAuthorizationStored()) {
            authenticate()
        }
    }

    fun authenticate() {
        CoroutineScope(Dispatchers.IO).launch {
            authenticationUseCase.authenticate(email.value!!, password.value!!)
        }
    }

    private fun clearPassword() {
        // postValue queues the change to the main thread, so the field can briefly keep the old
        // password.
        password.postValue("")
    }

    companion object {
        fun create(activity: FragmentActivity, serviceLocator: ServiceLocator): LoginViewModel {
            val factory = LoginViewModelFactory(
                    activity,
                    serviceLocator
            )
            // ViewModelProvider returns the existing instance for this owner if there is one, so
            // the factory is used only on first creation.
            return ViewModelProvider(activity, factory).get(LoginViewModel::class.java)
        }

        fun create(fragment: Fragment, serviceLocator: ServiceLocator): LoginViewModel {

            val factory = LoginViewModelFactory(
                    fragment.requireContext(),
                    serviceLocator
            )
            return ViewModelProvider(fragment, factory).get(LoginViewModel::class.java)
        }
    }

}
