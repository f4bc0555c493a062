/*
 * Holds the state of the notification settings screen: whether Do Not Disturb may be overridden,
 * the chosen tone for five notification kinds, and a way to send a test push. The tone streams
 * come straight from the tones use case. The Do Not Disturb flag stays empty until
 * checkDndOverrideStatus is called. Callers get an instance through create, which builds the
 * factory and lets ViewModelProvider return the existing instance for that fragment if there is
 * one.
 */
package ch.callador.core.settings.main_view

import android.app.NotificationManager
import android.content.Context
import android.os.Build

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import ch.callador.core.service_locator.ServiceLocator
import ch.callador.core.settings.main_view.factory.SettingsNotificationsViewModelFactory
import ch.callador.core.settings.main_view.use_case.SettingsNotificationUseCase
import ch.callador.core.settings.tones.enums.NotificationToneType
import ch.callador.core.settings.tones.use_case.SettingsNotificationsTonesUseCase

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SettingsNotificationsViewModel(private val context : Context,
                                     private val settingsNotificationUseCase: SettingsNotificationUseCase,
                                     settingsNotificationsTonesUseCase : SettingsNotificationsTonesUseCase)
    : ViewModel() {

    /**
     * Only this class posts to the mutable backing field, and observers get the read-only view
     * below.
     */
    private val _isDndOverrideEnabled: MutableLiveData<Boolean> = MutableLiveData()
    val isDndOverrideEnabled: LiveData<Boolean> = _isDndOverrideEnabled

    /**
     * Each tone LiveData is fetched once at construction, keyed by its NotificationToneType, and
     * is not refreshed by this class afterwards.
     */
    val notificationToneInterventionCreation: LiveData<String> =
        settingsNotificationsTonesUseCase.getToneLiveData(NotificationToneType.INTERVENTION_CREATE)

    val notificationToneInterventionUpdate: LiveData<String> =
        settingsNotificationsTonesUseCase.getToneLiveData(NotificationToneType.INTERVENTION_UPDATE)

    val notificationToneInterventionCancel: LiveData<String> =
        settingsNotificationsTonesUseCase.getToneLiveData(NotificationToneType.INTERVENTION_CANCEL)

    val notificationToneNewNews: LiveData<String> =
        settingsNotificationsTonesUseCase.getToneLiveData(NotificationToneType.NEW_NEWS)

    val notificationToneNewDocument: LiveData<String> =
        settingsNotificationsTonesUseCase.getToneLiveData(NotificationToneType.NEW_DOCUMENT)

    fun checkDndOverrideStatus() {
        // isNotificationPolicyAccessGranted needs API 23 (M), so older devices always report
        // false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // postValue lets this run from any thread, and observers get the value later on the
            // main thread.
            _isDndOverrideEnabled.postValue(notificationManager.isNotificationPolicyAccessGranted)
        } else {
            _isDndOverrideEnabled.postValue(false)
        }
    }

    fun sendPushTest() {
        // Runs on the IO dispatcher so the caller is not blocked, and the result is neither
        // awaited nor reported back.
        CoroutineScope(Dispatchers.IO).launch {
            settingsNotificationUseCase.sendPushTest()
        }
    }

    companion object {
        fun create(
            fragment: Fragment,
            serviceLocator: ServiceLocator,
        ): SettingsNotificationsViewModel {
            // Uses the application context so that the ViewModel, which may outlive the fragment,
            // does not keep the activity alive.
            val context = fragment.requireContext().applicationContext
            val factory = SettingsNotificationsViewModelFactory(
                context,
                serviceLocator)
            return ViewModelProvider(fragment, factory).get(SettingsNotificationsViewModel::class.java)
        }
    }
}
