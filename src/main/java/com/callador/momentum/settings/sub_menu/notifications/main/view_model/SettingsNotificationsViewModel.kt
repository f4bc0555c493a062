/*
 * Backs the notification settings screen by turning permission and Do Not Disturb checks into
 * LiveData, exposing tone, mute and DND volume settings held by the tones use case, and forwarding
 * user actions to the use cases. Permission and DND state change only when a check method is
 * called, so the screen has to call those checks again to see a change. Instances come through
 * create, which wires in the factory.
 */
package com.callador.momentum.settings.sub_menu.notifications.main.view_model

import android.app.Activity
import android.app.NotificationManager
import android.content.Context

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import ch.callador.core.generic.permissions.notifications.NotificationsPermissions
import ch.callador.core.generic.permissions.notifications.NotificationsPermissionsRequest
import ch.callador.core.settings.notifications.main.use_case.SettingsNotificationUseCase
import ch.callador.core.settings.notifications.tones.enums.NotificationToneType
import ch.callador.core.settings.notifications.tones.use_case.SettingsNotificationsTonesUseCase

import com.callador.momentum.legacy.utils.network.NetworkUtils
import com.callador.momentum.settings.sub_menu.notifications.main.view_model.factory.SettingsNotificationsViewModelFactory

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SettingsNotificationsViewModel(
    private val settingsNotificationUseCase: SettingsNotificationUseCase,
    private val settingsNotificationsTonesUseCase: SettingsNotificationsTonesUseCase,
    private val networkUtils: NetworkUtils,
    private val notificationsPermissions: NotificationsPermissions,
    private val notificationsPermissionsRequest: NotificationsPermissionsRequest
) : ViewModel() {

    companion object {
        /**
         * Returns the instance scoped to the fragment; the provider reuses an existing one and
         * calls the factory only on first request, so the context matters only then.
         */
        fun create(fragment: Fragment): SettingsNotificationsViewModel {
            return ViewModelProvider(
                fragment,
                SettingsNotificationsViewModelFactory(fragment.requireContext())
            ).get(SettingsNotificationsViewModel::class.java)
        }
    }

    /**
     * No initial value is set, so observers get nothing until the first check posts one.
     */
    private val _isNotificationsPermissionGranted = MutableLiveData<Boolean>()
    val isNotificationsPermissionGranted: LiveData<Boolean> = _isNotificationsPermissionGranted

    private val _isDndOverrideEnabled = MutableLiveData<Boolean>()
    val isDndOverrideEnabled: LiveData<Boolean> = _isDndOverrideEnabled

    /**
     * Each tone LiveData is fetched once at construction; the view model only passes on what the
     * use case's LiveData emits.
     */
    val notificationToneInterventionCreated: LiveData<String> = settingsNotificationsTonesUseCase.getToneLiveData(NotificationToneType.INTERVENTION_CREATED)
    val notificationToneInterventionUpdated: LiveData<String> = settingsNotificationsTonesUseCase.getToneLiveData(NotificationToneType.INTERVENTION_UPDATED)
    val notificationToneInterventionCancelled: LiveData<String> = settingsNotificationsTonesUseCase.getToneLiveData(NotificationToneType.INTERVENTION_CANCELLED)
    val notificationToneNewNews: LiveData<String> = settingsNotificationsTonesUseCase.getToneLiveData(NotificationToneType.NEW_NEWS)
    val notificationToneNewDocument: LiveData<String> = settingsNotificationsTonesUseCase.getToneLiveData(NotificationToneType.NEW_DOCUMENT)

    /**
     * Asks the system whether notification policy (Do Not Disturb) access is granted; postValue
     * allows calling off the main thread and delivers on it later.
     */
    fun checkDndOverrideStatus(context: Context) {
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        _isDndOverrideEnabled.postValue(notificationManager.isNotificationPolicyAccessGranted)
    }

    fun checkNotificationPermissionsStatus() {
        _isNotificationsPermissionGranted.postValue(notificationsPermissions.isPermissionGranted())
    }

    /**
     * The outcome is not reported back here, so checkNotificationPermissionsStatus must be called
     * again afterwards.
     */
    fun requestToGrantNotificationPermissions(activity: Activity) {
        notificationsPermissionsRequest.openSettings(activity)
    }

    fun sendPushTestButtonPressed(context: Context) {
        // Without network the press is dropped silently, with no state posted for the UI.
        if (!networkUtils.isNetworkAvailable(context)) return

        // Runs on the IO dispatcher in a new scope, so the caller returns at once and never sees
        // the result.
        CoroutineScope(Dispatchers.IO).launch {
            settingsNotificationUseCase.sendPushTest()
        }
    }

    fun canBypassMuteLiveData(): LiveData<Boolean> = settingsNotificationsTonesUseCase.canBypassMuteLiveData()

    fun setBypassMute(bypassMute: Boolean) = settingsNotificationsTonesUseCase.setBypassMute(bypassMute)

    /**
     * No backing field: every read and write goes straight to the tones use case.
     */
    var dndVolume: Int
        get() = settingsNotificationsTonesUseCase.getDndVolume()
        set(volume) = settingsNotificationsTonesUseCase.setDndVolume(volume)
}
