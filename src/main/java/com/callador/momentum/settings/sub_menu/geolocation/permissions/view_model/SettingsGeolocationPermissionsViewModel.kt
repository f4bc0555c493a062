/*
 * Turns the location service check and the location permission state into the text and colors
 * shown on the permissions screen. Each value lives in a private MutableLiveData and is exposed
 * through distinctUntilChanged, so polls that post the same result again do not re-notify
 * observers. The init block fills in only the two descriptions; status, label and colors keep
 * their empty or zero defaults until update is first called. Both descriptions depend on the same
 * three-part continuous geolocation check. Statuses and colors come from the two validators, and
 * the label comes from the permission helper.
 */
package com.callador.momentum.settings.sub_menu.geolocation.permissions.view_model

import android.app.Application
import android.content.Context

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModelProvider

import ch.callador.core.configuration.use_case.geolocation.ConfigurationContinuousGeolocationEnabledUseCase
import ch.callador.core.generic.permissions.location.LocationPermissions
import ch.callador.core.generic.validators.model.Validator
import ch.callador.core.user.profile.use_case.UserContinuousGeolocationStatusUseCase

import com.callador.momentum.R
import com.callador.momentum.settings.sub_menu.geolocation.permissions.view_model.factory.SettingsGeolocationPermissionsViewModelFactory

class SettingsGeolocationPermissionsViewModel(
    application: Application,
    private val configurationContinuousGeolocationEnabledUseCase: ConfigurationContinuousGeolocationEnabledUseCase,
    private val userContinuousGeolocationStatusUseCase: UserContinuousGeolocationStatusUseCase,
    private val deviceLocationServiceStatusValidator: Validator,
    private val locationPermissions: LocationPermissions,
    private val locationPermissionsValidator: Validator
) :
    AndroidViewModel(application) {

    /**
     * The initial "" here, and 0 for the colors, are what observers see before the first update
     * call.
     */
    private val _locationServiceStatus = MutableLiveData("")
    val locationServiceStatus: LiveData<String> =
        Transformations.distinctUntilChanged(_locationServiceStatus)

    private val _locationServiceColor = MutableLiveData(0)
    val locationServiceColor: LiveData<Int> =
        Transformations.distinctUntilChanged(_locationServiceColor)

    private val _locationServiceDescription = MutableLiveData("")
    val locationServiceDescription: LiveData<String> =
        Transformations.distinctUntilChanged(_locationServiceDescription)

    private val _locationPermission = MutableLiveData("")
    val locationPermission: LiveData<String> =
        Transformations.distinctUntilChanged(_locationPermission)

    private val _locationPermissionColor = MutableLiveData(0)
    val locationPermissionColor: LiveData<Int> =
        Transformations.distinctUntilChanged(_locationPermissionColor)

    private val _locationPermissionDescription = MutableLiveData("")
    val locationPermissionDescription: LiveData<String> =
        Transformations.distinctUntilChanged(_locationPermissionDescription)

    init {
        updateLocationServiceDescription(application)
        updateLocationPermissionsDescription(application)
    }

    /**
     * Called from the fragment's poll and resume. It posts all six values every time, but only the
     * ones that changed reach observers.
     */
    fun update(context: Context) {
        updateLocationServiceStatus(context)
        updateLocationPermissions(context)
    }

    private fun updateLocationServiceStatus(context: Context) {
        if (deviceLocationServiceStatusValidator.validation.isValid) {
            // postValue can be called from any thread. The value is set on the main thread later,
            // and if several posts come before that, only the last one is delivered.
            _locationServiceStatus.postValue(context.getString(R.string.setting_on))
            _locationServiceColor.postValue(
                ContextCompat.getColor(
                    context,
                    R.color.geolocation_setting_correct
                )
            )
        } else {
            _locationServiceStatus.postValue(context.getString(R.string.setting_off))
            _locationServiceColor.postValue(
                ContextCompat.getColor(
                    context,
                    R.color.geolocation_setting_error
                )
            )
        }
        // The description is recomputed here, not only in init, so a change in the continuous
        // geolocation settings shows up on the next poll.
        updateLocationServiceDescription(context)
    }

    private fun updateLocationServiceDescription(context: Context) {
        if (isContinuousGeolocationEnabledAndActive()) {
            _locationServiceDescription.postValue(context.getString(R.string.location_service_setting_description_with_continuous_geolocation))
        } else {
            _locationServiceDescription.postValue(context.getString(R.string.location_service_setting_description_without_continuous_geolocation))
        }
    }

    private fun updateLocationPermissions(context: Context) {
        updateLocationPermissionsLabel(context)
        updateLocationPermissionsDescription(context)
        updateLocationPermissionsColor(context)
    }

    private fun updateLocationPermissionsLabel(context: Context) {
        // Background is checked first, so a user who holds both permissions gets the all_the_time
        // label, not while_in_use. If neither is granted, the not_allow label is used.
        val newLabel = when {
            locationPermissions.isBackgroundLocationPermissionGranted() -> {
                context.getString(R.string.location_permission_all_the_time)
            }

            locationPermissions.isForegroundLocationPermissionGranted() -> {
                context.getString(R.string.location_permission_while_in_use)
            }

            else -> {
                context.getString(R.string.location_permission_not_allow)
            }
        }
        _locationPermission.postValue(newLabel)
    }

    private fun updateLocationPermissionsDescription(context: Context) {
        if (isContinuousGeolocationEnabledAndActive()) {
            _locationPermissionDescription.postValue(context.getString(R.string.location_permission_setting_description_with_continuous_geolocation))
        } else {
            _locationPermissionDescription.postValue(context.getString(R.string.location_permission_setting_description_without_continuous_geolocation))
        }
    }

    /**
     * True only when the configuration enables the feature and the user profile has it both
     * enabled and active. The && stops at the first false, so the later use cases are not queried.
     */
    private fun isContinuousGeolocationEnabledAndActive(): Boolean = configurationContinuousGeolocationEnabledUseCase.isEnabled() &&
            userContinuousGeolocationStatusUseCase.isEnabled() &&
            userContinuousGeolocationStatusUseCase.isActive()

    private fun updateLocationPermissionsColor(context: Context) {
        // The color comes from locationPermissionsValidator, not from the label checks above, so
        // label and color are decided separately.
        val newColor: Int = when (locationPermissionsValidator.validation.isValid) {
            true -> {
                ContextCompat.getColor(context, R.color.geolocation_setting_correct)
            }

            false -> {
                ContextCompat.getColor(context, R.color.geolocation_setting_error)
            }
        }
        _locationPermissionColor.postValue(newColor)
    }

    companion object {
        /**
         * A ViewModelProvider scoped to the fragment returns the instance already held in its
         * ViewModelStore if there is one. The factory is used only to build the first instance,
         * from the given application.
         */
        fun create(application: Application, fragment: Fragment):
                SettingsGeolocationPermissionsViewModel {
            val factory = SettingsGeolocationPermissionsViewModelFactory(
                application
            )
            return ViewModelProvider(
                fragment,
                factory
            )[SettingsGeolocationPermissionsViewModel::class.java]
        }
    }
}
