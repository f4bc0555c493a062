/*
 * Exposes LiveData that the layout binds to: whether the continuous geolocation section and its
 * checkbox are shown, whether tracking is active, and when a background position was last sent.
 * The only write path stores the active flag through the user profile repository on the IO
 * dispatcher. It then posts a view event, which the fragment turns into starting or stopping the
 * location service. Failures in that coroutine go to the error stream instead. Instances come from
 * create, which scopes them to the fragment and builds them with a factory made from the
 * fragment's context.
 */
package com.callador.momentum.settings.sub_menu.geolocation.engagement_management.view_model

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map

import ch.callador.core.background_location.use_case.last_sent_position.observe.BackgroundLocationLastSentPositionDateObserveUseCase
import ch.callador.core.configuration.use_case.geolocation.ConfigurationContinuousGeolocationEnabledUseCase
import ch.callador.core.generic.event.Event
import ch.callador.core.user.authentication.repository.IsUserAuthenticatedRepository
import ch.callador.core.user.profile.repository.UserProfileRepository

import com.callador.momentum.settings.main.view_model.events.SettingsEvents
import com.callador.momentum.settings.sub_menu.geolocation.engagement_management.view_model.factory.SettingsEngagementManagementViewModelFactory

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SettingsEngagementManagementViewModel(
        private val userProfileRepository: UserProfileRepository,
        isUserAuthenticatedRepository: IsUserAuthenticatedRepository,
        configurationContinuousGeolocationEnabledUseCase: ConfigurationContinuousGeolocationEnabledUseCase,
        backgroundLocationLastSentPositionDateObserveUseCase: BackgroundLocationLastSentPositionDateObserveUseCase
) : ViewModel() {

    // Any failure in the launched coroutines is reported as a generic error
    private val genericErrorHandler = CoroutineExceptionHandler { _, _ ->
        _errorEvent.postValue(Event(Error("generic_error")))
    }

    private val _errorEvent: MutableLiveData<Event<Error>> = MutableLiveData()
    val errorEvent: LiveData<Event<Error>> = _errorEvent

    private val _viewEvent: MutableLiveData<Event<SettingsEvents>> = MutableLiveData()
    val viewEvent: LiveData<Event<SettingsEvents>> = _viewEvent

    /**
     * The value is recomputed only when the authentication LiveData emits, and the configuration
     * and profile flags are read at that moment. For example, authenticated true, config enabled
     * and profile flag false give false. A later change to either flag has no effect until
     * authentication emits again.
     */
    val showContinuousGeolocation = isUserAuthenticatedRepository.isAuthenticatedLiveData().map { isUserAuthenticated ->
        isUserAuthenticated && configurationContinuousGeolocationEnabledUseCase.isEnabled() && userProfileRepository.isContinuousGeolocationEnabled()
    }.distinctUntilChanged()

    /**
     * distinctUntilChanged drops repeated equal values, so bound views are not refreshed for them.
     */
    val showContinuousGeolocationCheckbox = userProfileRepository.isContinuousGeolocationEditableLiveData().distinctUntilChanged()

    val isContinuousGeolocationActive = userProfileRepository.isContinuousGeolocationActiveLiveData().distinctUntilChanged()

    val lastSentPositionTimeInMillis = backgroundLocationLastSentPositionDateObserveUseCase.getTimeInMillisAsLiveData().distinctUntilChanged()

    fun setIsContinuousGeolocationActive(value: Boolean) {
        // The scope is created for each call and is not tied to the view model, so the write is
        // not cancelled when the view model is cleared.
        CoroutineScope(Dispatchers.IO + genericErrorHandler).launch {
            // The event is posted only after this call returns. If the call throws, the handler
            // posts an error and no start or stop event follows.
            userProfileRepository.setIsContinuousGeolocationActive(value)
            // postValue is used because this runs off the main thread. Two toggles posted before
            // the main thread dispatches can coalesce, leaving only the last event for the
            // observer.
            if (value) {
                _viewEvent.postValue(Event(SettingsEvents.CONTINUOUS_GEOLOCATION_ACTIVATED))
            } else {
                _viewEvent.postValue(Event(SettingsEvents.CONTINUOUS_GEOLOCATION_DISABLED))
            }
        }
    }

    companion object {

        fun create(fragment: Fragment): SettingsEngagementManagementViewModel {
            // ViewModelProvider keyed on the fragment returns the existing instance across
            // configuration changes. The factory is used only when no instance exists yet.
            return SettingsEngagementManagementViewModelFactory(fragment.requireContext()).let { factory ->
                ViewModelProvider(fragment, factory).get(SettingsEngagementManagementViewModel::class.java)
            }
        }
    }
}
