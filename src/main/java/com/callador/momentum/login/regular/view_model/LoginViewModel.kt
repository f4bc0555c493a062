package com.callador.momentum.login.regular.view_model

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import ch.callador.core.generic.event.Event
import ch.callador.core.user.authentication.events.AuthenticationEvent
import ch.callador.core.user.authentication.use_case.AuthenticationUseCase
import ch.callador.core.user.authorization.repository.AuthorizationRepository

import com.callador.momentum.login.regular.view_model.factory.LoginViewModelFactory

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LoginViewModel(
    private val authenticationUseCase: AuthenticationUseCase,
    private val authorizationRepository: AuthorizationRepository
) : ViewModel() {

    val email = MutableLiveData("")

    val password = MutableLiveData("")

    private val _event = MutableLiveData<Event<AuthenticationEvent>>()
    fun event(): LiveData<Event<AuthenticationEvent>> = _event

    private val _isLoading = MutableLiveData(false)
    val isLoading: LiveData<Boolean>
        get() = _isLoading

    init {
        // Falls back to empty strings so the value!! reads in authenticate never see null.
        email.value = authorizationRepository.getEmail() ?: ""
        password.value = authorizationRepository.getPassword() ?: ""
    }

    /**
     * Check if there is an authorization stored and do authentication.
     * Set _isLoading LiveData to true and after the authentication process
     * values have been retrieved then set to false again
     */
    fun doAutoLoginIfLogged() {
        if (authorizationRepository.isAuthorizationStored()) {
            // Runs only when an authorization is stored, using the credentials prefilled in init.
            CoroutineScope(Dispatchers.IO).launch {
                authenticate()
            }
        }
    }

    /**
     * Start authentication process.
     * Set [_isLoading] LiveData to true and after the authentication process
     * is finished then set to false again
     */
    fun authenticate() {
        startIsLoading()
        CoroutineScope(Dispatchers.IO).launch {
            // The event is posted before loading stops; postValue hands both to the main thread in
            // that order.
            val event = authenticationUseCase.authenticate(email.value!!, password.value!!)
            _event.postValue(Event(event))

            stopIsLoading()

            // The password is kept for SELECT_CUSTOMER because onCustomerSelected authenticates
            // again with the same email and password; any other result clears it.
            if (event != AuthenticationEvent.SELECT_CUSTOMER) {
                clearPassword()
            }
        }
    }

    fun onCustomerSelected() {
        authenticate()
    }

    /**
     * Check whether an authorization is stored.
     * @return true if no authorization is stored
     */
    fun isLoggedOut(): Boolean {
        return authorizationRepository.isAuthorizationStoredLiveData().value != true
    }

    private fun clearPassword() {
        password.postValue("")
    }

    private fun startIsLoading() {
        // postValue allows calls from any thread; the new value reaches observers later on the
        // main thread.
        _isLoading.postValue(true)
    }

    private fun stopIsLoading() {
        _isLoading.postValue(false)
    }

    companion object {

        /**
         * Scoped to the activity, so every caller passing the same activity shares one instance.
         */
        fun create(activity: FragmentActivity): LoginViewModel {
            val factory = LoginViewModelFactory(activity)
            return ViewModelProvider(activity, factory).get(LoginViewModel::class.java)
        }

        /**
         * Scoped to the fragment; the factory still gets the fragment's context.
         */
        fun create(fragment: Fragment): LoginViewModel {
            val factory = LoginViewModelFactory(fragment.requireContext())
            return ViewModelProvider(fragment, factory).get(LoginViewModel::class.java)
        }
    }
}
