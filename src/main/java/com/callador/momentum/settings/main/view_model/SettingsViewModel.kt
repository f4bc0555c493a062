/*
 * Backs a settings screen. It exposes the user's picket, alerting and escalation switches as
 * LiveData, plus two module-enabled flags. The toggle methods start their work on the IO
 * dispatcher and turn any exception into a one-shot error event. fetch refreshes the profile and
 * ignores its failures. Instances come from the companion's create, which ties the view model to a
 * fragment.
 */
package com.callador.momentum.settings.main.view_model

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.distinctUntilChanged
import ch.callador.core.generic.event.Event
import ch.callador.core.settings.engagement_management.use_case.EngagementManagementModuleEnabledUseCase
import ch.callador.core.settings.notifications.escalation.use_case.NotificationEscalationModuleEnabledUseCase
import ch.callador.core.user.availability.use_case.UserProfileActivateAvailabilityUseCase
import ch.callador.core.user.availability.use_case.UserProfileDeactivateAvailabilityUseCase
import ch.callador.core.user.availability.use_case.UserProfileIsAvailabilityActiveUseCase
import ch.callador.core.user.escalation.use_case.UserProfileEscalationUseCase
import ch.callador.core.user.logout.use_case.LogoutUseCase
import ch.callador.core.user.picket.use_case.UserProfilePicketUseCase
import ch.callador.core.user.profile.use_case.UserProfileFetchUseCase
import com.callador.momentum.legacy.utils.network.NetworkUtils
import com.callador.momentum.settings.main.view_model.factory.SettingsViewModelFactory
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SettingsViewModel (
    private val userProfileFetchUseCase: UserProfileFetchUseCase,
    private val userProfilePicketUseCase: UserProfilePicketUseCase,
    userProfileIsAvailabilityActiveUseCase: UserProfileIsAvailabilityActiveUseCase,
    private val userProfileActivateAvailabilityUseCase: UserProfileActivateAvailabilityUseCase,
    private val userProfileDeactivateAvailabilityUseCase: UserProfileDeactivateAvailabilityUseCase,
    private val userProfileEscalationUseCase: UserProfileEscalationUseCase,
    private val logoutUseCase: LogoutUseCase,
    engagementManagementModuleEnabledUseCase: EngagementManagementModuleEnabledUseCase,
    notificationEscalationModuleEnabledUseCase: NotificationEscalationModuleEnabledUseCase,
    private val networkUtils: NetworkUtils
) : ViewModel() {

    companion object {
        /**
         * ViewModelProvider keeps one instance per owner, so repeated calls for the same live
         * fragment return the same view model. requireContext throws if the fragment is not
         * attached.
         */
        fun create(fragment: Fragment): SettingsViewModel {
            val factory = SettingsViewModelFactory(fragment.requireContext())
            return ViewModelProvider(fragment, factory).get(SettingsViewModel::class.java)
        }
    }

    /**
     * postValue is needed because this handler runs on an IO thread. The handler refers to
     * _errorEvent, which is declared below, but it only reads it when a coroutine fails, after
     * construction has finished.
     */
    private val genericErrorHandler = CoroutineExceptionHandler { _, _ ->
        _errorEvent.postValue(
            Event(
                Error("generic_error")
            )
        )
    }

    private val _errorEvent = MutableLiveData<Event<Error>>()
    val errorEvent: LiveData<Event<Error>> = _errorEvent

    /**
     * distinctUntilChanged stops repeated equal values, so observers are not notified again when a
     * refresh returns the same state.
     */
    val isPicket: LiveData<Boolean> = userProfilePicketUseCase.isPicketLiveData().distinctUntilChanged()
    val isAlertingActive: LiveData<Boolean> = userProfileIsAvailabilityActiveUseCase.isActiveLiveData().distinctUntilChanged()
    val isEscalationActive: LiveData<Boolean> = userProfileEscalationUseCase.isEscalationActiveLiveData().distinctUntilChanged()

    /**
     * Both flags are read once at construction, unlike the LiveData fields above, which keep
     * following their sources.
     */
    val isAvailabilitiesEnabled = engagementManagementModuleEnabledUseCase.isEnabled()
    val isNotificationEscalationEnabled = notificationEscalationModuleEnabledUseCase.isEnabled()

    fun fetch() {
        // The empty exception handler swallows fetch failures, so a failed refresh posts no error
        // event, unlike the toggle methods.
        CoroutineScope(Dispatchers.IO + CoroutineExceptionHandler { _, _ -> }).launch {
            userProfileFetchUseCase.fetch()
        }
    }

    /**
     * enabled=true calls turnOnPicket and false calls turnOffPicket. If either throws,
     * genericErrorHandler posts an Event carrying "generic_error".
     */
    fun picketStatusChanged(enabled: Boolean) {
        CoroutineScope(Dispatchers.IO + genericErrorHandler).launch {
            if (enabled) userProfilePicketUseCase.turnOnPicket() else userProfilePicketUseCase.turnOffPicket()
        }
    }

    /**
     * Turning alerting on or off uses two separate use cases, while its current state comes from a
     * third, the one passed to the constructor.
     */
    fun alertingStatusChanged(enabled: Boolean) {
        CoroutineScope(Dispatchers.IO + genericErrorHandler).launch {
            if (enabled) userProfileActivateAvailabilityUseCase.activateAvailability() else userProfileDeactivateAvailabilityUseCase.deactivateAvailability()
        }
    }

    fun escalationStatusChanged(enabled: Boolean) {
        CoroutineScope(Dispatchers.IO + genericErrorHandler).launch {
            if (enabled) userProfileEscalationUseCase.turnOnEscalation() else userProfileEscalationUseCase.turnOffEscalation()
        }
    }

    /**
     * With no network this does nothing and reports no error to the caller or to errorEvent.
     */
    fun logout(context: Context) {
        if (networkUtils.isNetworkAvailable(context)) {
            logoutUseCase.logout()
        }
    }
}
