/*
 * Holds the startup configuration state that the configuration screen binds to. fetch first
 * attempts automatic authentication. On success it loads the user profile, and for a wrong login
 * or an unapproved user it logs out; it then requests a configuration update unless an earlier
 * step threw. The outcome is published as LiveData flags for loading, error and network error,
 * plus a one-shot CONFIGURATION_UPDATED event on success. An exception thrown inside the coroutine
 * is handled by errorHandler.
 */
package com.callador.momentum.startup.configuration.view_model

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import ch.callador.core.configuration.enums.ConfigurationResponse
import ch.callador.core.configuration.use_case.update.ConfigurationUpdateUseCase
import ch.callador.core.generic.event.Event
import ch.callador.core.user.authentication.events.AuthenticationEvent
import ch.callador.core.user.authentication.use_case.AutomaticAuthenticationUseCase
import ch.callador.core.user.logout.use_case.LogoutUseCase
import ch.callador.core.user.profile.use_case.UserProfileFetchUseCase

import com.callador.momentum.startup.configuration.view_model.enums.ConfigurationEvents
import com.callador.momentum.startup.configuration.view_model.factory.ConfigurationViewModelFactory

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ConfigurationViewModel(
    private val configurationUpdateUseCase: ConfigurationUpdateUseCase,
    private val automaticAuthenticationUseCase: AutomaticAuthenticationUseCase,
    private val userProfileFetchUseCase: UserProfileFetchUseCase,
    private val automaticLogoutUseCase: LogoutUseCase,
) : ViewModel() {

    /**
     * Reached when any step of fetch throws; it clears loading and sets the same flags as
     * GENERIC_ERROR, so the screen shows the generic error state.
     */
    private val errorHandler = CoroutineExceptionHandler { _, exception ->
        _isLoading.postValue(false)
        _error.postValue(true)
        _networkError.postValue(false)
    }

    private val _viewEvent = MutableLiveData<Event<ConfigurationEvents>>()
    val viewEvent: LiveData<Event<ConfigurationEvents>>
        get() = _viewEvent

    private val _isLoading = MutableLiveData(false)
    val isLoading: LiveData<Boolean> get() = _isLoading

    /**
     * Starts as null rather than false, so showError holds no value until the first fetch sets it.
     */
    private val _error = MutableLiveData<Boolean>(null)
    val showError: LiveData<Boolean> get() = _error

    private val _networkError = MutableLiveData(false)
    val showNetworkError: LiveData<Boolean> get() = _networkError

    fun fetch() {
        // The work runs on the IO dispatcher, which is why every LiveData update in this class
        // uses postValue instead of setValue.
        CoroutineScope(Dispatchers.IO + errorHandler).launch {
            when (automaticAuthenticationUseCase.authenticate()) {
                AuthenticationEvent.AUTHENTICATED_WITH_SUCCESS -> {
                    userProfileFetchUseCase.fetch()
                }
                AuthenticationEvent.WRONG_LOGIN -> {
                    automaticLogoutUseCase.suspendLogout()
                }
                AuthenticationEvent.USER_NOT_APPROVED -> {
                    automaticLogoutUseCase.suspendLogout()
                }
                else -> { /* no-op */ }
            }
            // Reached whatever the authentication result was, including both logout branches and
            // the unlisted results.
            fetchUpdatedAppConfiguration()
        }
    }

    private suspend fun fetchUpdatedAppConfiguration() {
        _isLoading.postValue(true)
        _error.postValue(false)

        // Flags for each result: SUCCESS sets error and network error to false and posts the
        // event, GENERIC_ERROR sets them to true and false, and NETWORK_ERROR sets both to true.
        // Loading is reset afterwards in all three cases.
        when (configurationUpdateUseCase.update()) {
            ConfigurationResponse.SUCCESS -> {
                _viewEvent.postValue(Event(ConfigurationEvents.CONFIGURATION_UPDATED))
                _error.postValue(false)
                _networkError.postValue(false)
            }
            ConfigurationResponse.GENERIC_ERROR -> {
                _error.postValue(true)
                _networkError.postValue(false)
            }
            ConfigurationResponse.NETWORK_ERROR -> {
                _error.postValue(true)
                _networkError.postValue(true)
            }
        }

        _isLoading.postValue(false)
    }

    companion object {
        /**
         * A ViewModelProvider scoped to the activity returns the instance already stored for it if
         * one exists, so the factory builds a new view model only when none is stored.
         */
        fun create(activity: AppCompatActivity): ConfigurationViewModel {
            val factory = ConfigurationViewModelFactory(activity)
            return ViewModelProvider(activity, factory)[ConfigurationViewModel::class.java]
        }
    }
}
