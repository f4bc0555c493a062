/*
 * Turns the state of three device settings into display text and colors, plus two flags that say
 * whether the data background and auto start rows apply. Each update asks the data background,
 * battery and power save validators whether they are valid, then posts an on or off string from
 * resources with a matching color. Every public stream is wrapped in distinctUntilChanged, so
 * observers are only notified when a label or color actually changes, even though the fragment
 * polls every 500 ms. Text fields start as an empty string and colors as 0 until the first update.
 */
package com.callador.momentum.settings.sub_menu.geolocation.optimizations.view_model

import android.content.Context

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.distinctUntilChanged

import ch.callador.core.generic.device.background_data.use_case.DataBackgroundUsageNeedToBeHandledByOSVersionUseCase
import ch.callador.core.generic.util.AppAutoStart
import ch.callador.core.generic.validators.model.Validator

import com.callador.momentum.R
import com.callador.momentum.settings.sub_menu.geolocation.optimizations.view_model.factory.SettingsOptimizationsViewModelFactory

/**
 * The context passed here is only used to compute the auto start flag at construction and is not
 * stored. update takes a fresh context on each call.
 */
class SettingsOptimizationsViewModel(context: Context,
                                     dataBackgroundUsageNeedToBeHandledByOSVersionUseCase: DataBackgroundUsageNeedToBeHandledByOSVersionUseCase,
                                     private val dataBackgroundRestrictionValidator: Validator,
                                     private val unrestrictedBatteryUsageValidator: Validator,
                                     private val powerSaveModeValidator: Validator,
                                     appAutoStart: AppAutoStart
) : ViewModel() {

    // Ignoring battery optimizations
    private val _isIgnoringBatteryOptimizations = MutableLiveData("")
    val isIgnoringBatteryOptimizations: LiveData<String> = _isIgnoringBatteryOptimizations.distinctUntilChanged()
    private val _isIgnoringBatteryOptimizationsColor = MutableLiveData(0)
    val isIgnoringBatteryOptimizationsColor: LiveData<Int> = _isIgnoringBatteryOptimizationsColor.distinctUntilChanged()

    // Battery saver
    private val _isPowerSaveOptimizations = MutableLiveData("")
    val isPowerSaveOptimizations: LiveData<String> = _isPowerSaveOptimizations.distinctUntilChanged()
    private val _isPowerSaveOptimizationsColor = MutableLiveData(0)
    val isPowerSaveOptimizationsColor: LiveData<Int> = _isPowerSaveOptimizationsColor.distinctUntilChanged()

    // Data background usage
    private val _needToHandleDataBackgroundRestriction = MutableLiveData(dataBackgroundUsageNeedToBeHandledByOSVersionUseCase.isNeeded())
    val needToHandleDataBackgroundRestriction: LiveData<Boolean> = _needToHandleDataBackgroundRestriction.distinctUntilChanged()
    private val _isIgnoringBackgroundDataRestrictions = MutableLiveData("")
    val isIgnoringBackgroundDataRestrictions: LiveData<String> = _isIgnoringBackgroundDataRestrictions.distinctUntilChanged()
    private val _isIgnoringBackgroundDataRestrictionsColor = MutableLiveData(0)
    val isIgnoringBackgroundDataRestrictionsColor: LiveData<Int> = _isIgnoringBackgroundDataRestrictionsColor.distinctUntilChanged()

    /**
     * Also computed once at construction and never changed by update.
     */
    private val _needToHandleAutoStart = MutableLiveData(appAutoStart.needToBeHandled(context))
    val needToHandleAutoStart: LiveData<Boolean> = _needToHandleAutoStart.distinctUntilChanged()

    /**
     * Uses postValue, so it may be called off the main thread. If several posts to the same field
     * arrive before the main thread handles them, only the last one is delivered.
     */
    fun update(context: Context) {
        updateDataRestriction(context)
        updateBattery(context)
        updatePowerSave(context)
    }

    private fun updateDataRestriction(context: Context) {
        if (dataBackgroundRestrictionValidator.validation.isValid) {
            _isIgnoringBackgroundDataRestrictions.postValue(context.getString(R.string.setting_on))
            // A failing data background check gets the error color, while the battery and power
            // save checks below use the warning color.
            _isIgnoringBackgroundDataRestrictionsColor.postValue(ContextCompat.getColor(context, R.color.geolocation_setting_correct))
        } else {
            _isIgnoringBackgroundDataRestrictions.postValue(context.getString(R.string.setting_off))
            _isIgnoringBackgroundDataRestrictionsColor.postValue(ContextCompat.getColor(context, R.color.geolocation_setting_error))
        }
    }

    private fun updateBattery(context: Context) {
        if (unrestrictedBatteryUsageValidator.validation.isValid) {
            _isIgnoringBatteryOptimizations.postValue(context.getString(R.string.setting_on))
            _isIgnoringBatteryOptimizationsColor.postValue(ContextCompat.getColor(context, R.color.geolocation_setting_correct))
        } else {
            _isIgnoringBatteryOptimizations.postValue(context.getString(R.string.setting_off))
            _isIgnoringBatteryOptimizationsColor.postValue(ContextCompat.getColor(context, R.color.geolocation_setting_warning))
        }
    }

    private fun updatePowerSave(context: Context) {
        // The mapping is inverted here. A valid result means power save is off, shown as
        // setting_off with the correct color; an invalid result shows setting_on with the warning
        // color.
        if (powerSaveModeValidator.validation.isValid) {
            _isPowerSaveOptimizations.postValue(context.getString(R.string.setting_off))
            _isPowerSaveOptimizationsColor.postValue(ContextCompat.getColor(context, R.color.geolocation_setting_correct))
        } else {
            _isPowerSaveOptimizations.postValue(context.getString(R.string.setting_on))
            _isPowerSaveOptimizationsColor.postValue(ContextCompat.getColor(context, R.color.geolocation_setting_warning))
        }
    }

    companion object {
        /**
         * ViewModelProvider scopes the instance to the fragment, so the factory only builds one
         * when none is stored yet. Later calls return the existing instance with its LiveData
         * state.
         */
        fun create(fragment: Fragment): SettingsOptimizationsViewModel {
            val factory = SettingsOptimizationsViewModelFactory(fragment.requireContext())
            return ViewModelProvider(fragment, factory)[SettingsOptimizationsViewModel::class.java]
        }
    }
}
