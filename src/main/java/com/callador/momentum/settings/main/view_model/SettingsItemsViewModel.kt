/*
 * Builds the rows of a settings screen as display models and exposes each row, plus the visibility
 * of three grouping cards, as read-only LiveData. A fragment gets the instance through create and
 * calls update with the login state and feature flags. Update rebuilds every row and emits null
 * for any row whose conditions fail, so observers can hide it. The availabilities, alerting and
 * escalation rows are written at once with setValue, while the other rows and the picket and
 * logout card flags go through postValue and reach observers later on the main thread. The
 * availabilities card flag is derived last from the three rows that were written at once.
 */
package com.callador.momentum.settings.main.view_model

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.callador.momentum.R
import com.callador.momentum.settings.main.display_model.SettingDisplayModel
import com.callador.momentum.settings.main.enums.SettingType
import com.callador.momentum.settings.main.view_model.factory.SettingsItemsViewModelFactory

/**
 * Each row pairs a private MutableLiveData with a public LiveData view of the same object, so only
 * this class can change what observers see.
 */
class SettingsItemsViewModel : ViewModel() {

    /**
     * Availabilities item
     */
    private val _availabilitiesItem = MutableLiveData<SettingDisplayModel?>()
    /**
     * A null value means the row is hidden; it stays null until update has run with a logged-in
     * user and availabilities enabled.
     */
    val availabilitiesItem: LiveData<SettingDisplayModel?> = _availabilitiesItem

    /**
     * Alerting activation
     */
    private val _alertingItem = MutableLiveData<SettingDisplayModel?>()
    val alertingItem: LiveData<SettingDisplayModel?> = _alertingItem

    /**
     * Escalation activation
     */
    private val _escalationItem = MutableLiveData<SettingDisplayModel?>()
    val escalationItem: LiveData<SettingDisplayModel?> = _escalationItem

    /**
     * Picket item
     */
    private val _picketItem = MutableLiveData<SettingDisplayModel?>()
    val picketItem: LiveData<SettingDisplayModel?> = _picketItem

    /**
     * Notifications item
     */
    private val _notificationsItem = MutableLiveData<SettingDisplayModel?>()
    val notificationsItem: LiveData<SettingDisplayModel?> = _notificationsItem

    /**
     * Geolocation item
     */
    private val _geolocationItem = MutableLiveData<SettingDisplayModel?>()
    val geolocationItem: LiveData<SettingDisplayModel?> = _geolocationItem

    /**
     * Terms item
     */
    private val _termsItem = MutableLiveData<SettingDisplayModel?>()
    val termsItem: LiveData<SettingDisplayModel?> = _termsItem

    /**
     * Privacy item
     */
    private val _privacyItem = MutableLiveData<SettingDisplayModel?>()
    val privacyItem: LiveData<SettingDisplayModel?> = _privacyItem

    /**
     * Logout item
     */
    private val _logoutItem = MutableLiveData<SettingDisplayModel?>()
    val logoutItem: LiveData<SettingDisplayModel?> = _logoutItem

    /**
     * Availabilities card visibility
     */
    private val _availabilitiesCardVisible = MutableLiveData(false)
    /**
     * Starts false and is changed only by calculateAvailabilitiesCardVisibility, so it reflects
     * the last update call; the cast exposes the same object without its setters.
     */
    val availabilitiesCardVisible = _availabilitiesCardVisible as LiveData<Boolean>

    /**
     * Picket card visibility
     */
    private val _picketCardVisible = MutableLiveData(false)
    val picketCardVisible = _picketCardVisible as LiveData<Boolean>

    /**
     * Logout card visibility
     */
    private val _logoutCardVisible = MutableLiveData(false)
    val logoutCardVisible = _logoutCardVisible as LiveData<Boolean>

    companion object {

        // Scopes the instance to the given fragment, so repeated calls from that fragment,
        // including after a configuration change, return the same view model with its current
        // values rather than a fresh one.
        fun create(fragment: Fragment): SettingsItemsViewModel {
            val factory = SettingsItemsViewModelFactory()
            return ViewModelProvider(fragment, factory)[SettingsItemsViewModel::class.java]
        }

    }

    /**
     * Must run on the main thread because several rows use setValue, which LiveData rejects from
     * other threads. The steps are independent of each other except the last, which has to follow
     * the availabilities, alerting and escalation steps because it reads the values they have just
     * set.
     */
    fun update(
        context: Context,
        isLogged: Boolean,
        isPicket: Boolean,
        userHasAlertingActive: Boolean,
        isAvailabilitiesEnabled: Boolean,
        isNotificationEscalationModuleEnabled: Boolean,
        userHasEscalationActive: Boolean
    ) {
        addAvailabilities(context, isLogged, isAvailabilitiesEnabled)
        addAlertingActivation(context, isLogged, isAvailabilitiesEnabled, userHasAlertingActive)
        addEscalation(context, isLogged, isNotificationEscalationModuleEnabled, userHasEscalationActive)
        addPicket(context, isPicket)
        addNotificationsSettings(context)
        addGeolocationSettings(context)
        addTerms(context)
        addPrivacy(context)
        addLogout(context, isLogged)
        // For example, with isLogged true, isAvailabilitiesEnabled false and
        // isNotificationEscalationModuleEnabled true, only the escalation row is non-null, so the
        // card becomes visible; with isLogged false all three rows are null and the card is
        // hidden.
        calculateAvailabilitiesCardVisibility()
    }

    private fun addAvailabilities(
        context: Context,
        logged: Boolean,
        isAvailabilitiesEnabled: Boolean
    ) {
        // Both conditions are needed, so a logged-out user never sees this row even when the
        // feature is on.
        if (logged && isAvailabilitiesEnabled) {
            // The !! throws if the drawable cannot be loaded, so a missing icon makes update fail
            // rather than produce a row without one.
            _availabilitiesItem.value =
                SettingDisplayModel(
                    SettingType.AVAILABILITIES,
                    ContextCompat.getDrawable(context, R.drawable.ic_availabilities)!!,
                    context.getString(R.string.availabilities_title),
                    description = null,
                    switchValue = null,
                    cardContent = true,
                    isSwitch = false,
                    rightIcon = true
                )
        } else {
            _availabilitiesItem.value = null
        }
    }

    private fun addAlertingActivation(
        context: Context,
        logged: Boolean,
        isAvailabilitiesEnabled: Boolean,
        userHasAlertingActive: Boolean
    ) {
        // Gated on the same availabilities flag as the availabilities row, so these two rows
        // appear or disappear together.
        if (logged && isAvailabilitiesEnabled) {
            _alertingItem.value =
                SettingDisplayModel(
                    SettingType.ALERTING_ACTIVATION,
                    ContextCompat.getDrawable(context, R.drawable.ic_alerting_activation)!!,
                    context.getString(R.string.alerting_activation_switch_title),
                    description = context.getString(R.string.alerting_activation_switch_description),
                    switchValue = userHasAlertingActive,
                    cardContent = false,
                    isSwitch = true,
                    rightIcon = false
                )
        } else {
            _alertingItem.value = null
        }
    }

    private fun addNotificationsSettings(context: Context) {
        // postValue queues the value for the main thread, so an observer reading notificationsItem
        // straight after update may still see the previous value.
        _notificationsItem.postValue(
            SettingDisplayModel(
                SettingType.NOTIFICATIONS,
                ContextCompat.getDrawable(context, R.drawable.ic_settings_notifications)!!,
                context.getString(R.string.option_notifications),
                description = null,
                switchValue = null,
                cardContent = true,
                isSwitch = false,
                rightIcon = true
            )
        )
    }

    private fun addGeolocationSettings(context: Context) {
        _geolocationItem.postValue(
            SettingDisplayModel(
                SettingType.GEOLOCATION,
                ContextCompat.getDrawable(context, R.drawable.ic_settings_gelocation)!!,
                context.getString(R.string.option_geolocation),
                description = null,
                switchValue = null,
                cardContent = true,
                isSwitch = false,
                rightIcon = true
            )
        )
    }

    /**
     * Like the notifications and geolocation rows, terms and privacy are emitted on every update
     * regardless of login or feature flags.
     */
    private fun addTerms(context: Context) {
        _termsItem.postValue(
            SettingDisplayModel(
                SettingType.TERMS,
                ContextCompat.getDrawable(context, R.drawable.ic_terms)!!,
                context.getString(R.string.option_terms),
                description = null,
                switchValue = null,
                cardContent = true,
                isSwitch = false,
                rightIcon = true
            )
        )
    }

    private fun addPrivacy(context: Context) {
        _privacyItem.postValue(
            SettingDisplayModel(
                SettingType.PRIVACY,
                ContextCompat.getDrawable(context, R.drawable.ic_privacy)!!,
                context.getString(R.string.option_privacy),
                description = null,
                switchValue = null,
                cardContent = true,
                isSwitch = false,
                rightIcon = true
            )
        )
    }

    private fun addPicket(context: Context, isPicket: Boolean) {
        // Whether the row appears depends on a resource boolean rather than on login, so a
        // logged-out user sees the picket switch whenever the resource is true; isPicket only sets
        // the switch state.
        if (context.resources.getBoolean(R.bool.show_picket_settings)) {
            _picketItem.postValue(
                SettingDisplayModel(
                    SettingType.PICKET,
                    ContextCompat.getDrawable(context, R.drawable.ic_picket_settings)!!,
                    context.getString(R.string.option_picket),
                    description = context.getString(R.string.option_picket_subtitle),
                    switchValue = isPicket,
                    cardContent = false,
                    isSwitch = true,
                    rightIcon = false
                )
            )
            // The card flag is posted alongside the row in both branches, so the card and its
            // single row stay in step.
            _picketCardVisible.postValue(true)
        } else {
            _picketItem.postValue(null)
            _picketCardVisible.postValue(false)
        }
    }

    private fun addEscalation(
        context: Context,
        logged: Boolean,
        isNotificationEscalationModuleEnabled: Boolean,
        userHasEscalationActive: Boolean
    ) {
        // Unlike alerting, escalation has its own module flag, so it can show while the other two
        // rows of the availabilities card are hidden.
        if (logged && isNotificationEscalationModuleEnabled) {
            _escalationItem.value = SettingDisplayModel(
                SettingType.ESCALATION,
                ContextCompat.getDrawable(context, R.drawable.ic_escalation)!!,
                context.getString(R.string.option_escalation),
                description = context.getString(R.string.option_escalation_subtitle),
                switchValue = userHasEscalationActive,
                cardContent = false,
                isSwitch = true,
                rightIcon = false
            )
        } else {
            _escalationItem.value = null
        }
    }

    private fun addLogout(context: Context, logged: Boolean) {
        if (logged) {
            // Built with positional arguments in constructor order; the second argument, which the
            // other rows fill with an icon, is null here, so this row has no drawable and no !! on
            // a resource lookup.
            _logoutItem.postValue(
                SettingDisplayModel(
                    SettingType.LOGOUT,
                    null,
                    context.getString(R.string.option_logout),
                    true,
                    null,
                    null,
                    true,
                    false,
                    false,
                    false
                )
            )
            _logoutCardVisible.postValue(true)
        } else {
            _logoutItem.postValue(null)
            _logoutCardVisible.postValue(false)
        }
    }

    /**
     * Reads the current value of the three rows that update set with setValue earlier in the same
     * call; a row written with postValue would still show its previous value here.
     */
    private fun calculateAvailabilitiesCardVisibility() {
        _availabilitiesCardVisible.value = _availabilitiesItem.value != null
                || _alertingItem.value != null
                || _escalationItem.value != null
    }

}
