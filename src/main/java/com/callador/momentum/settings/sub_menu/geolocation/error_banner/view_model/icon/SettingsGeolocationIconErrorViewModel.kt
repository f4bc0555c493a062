/*
 * Derives the colour and visibility of the geolocation error icon from the base view model's
 * error, warning and icon-visibility streams. The init block subscribes a MediatorLiveData to the
 * error and warning flags. Each callback stores its flag and recomputes the colour from both, so
 * the stored pair is the state the two sources share. Both outputs drop repeated values, and each
 * instance is scoped to the fragment that creates it.
 */
package com.callador.momentum.settings.sub_menu.geolocation.error_banner.view_model.icon

import android.app.Application
import android.graphics.Color
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModelProvider
import ch.callador.core.generic.validators.model.Validator
import ch.callador.core.user.authentication.use_case.IsUserAuthenticatedUseCase
import com.callador.momentum.R
import com.callador.momentum.generic.extensions.context
import com.callador.momentum.settings.sub_menu.geolocation.error_banner.view_model.BaseSettingsGeolocationBannerErrorViewModel
import com.callador.momentum.settings.sub_menu.geolocation.error_banner.view_model.icon.factory.SettingsGeolocationIconErrorViewModelFactory

class SettingsGeolocationIconErrorViewModel(application: Application,
                                            isUserAuthenticatedUseCase: IsUserAuthenticatedUseCase,
                                            deviceLocationServiceStatusValidator: Validator,
                                            locationPermissionsValidator: Validator,
                                            unrestrictedBatteryUsageValidator: Validator,
                                            powerSaveModeValidator: Validator,
                                            dataBackgroundRestrictionValidator: Validator) : BaseSettingsGeolocationBannerErrorViewModel(application, isUserAuthenticatedUseCase,
        deviceLocationServiceStatusValidator,
        locationPermissionsValidator,
        unrestrictedBatteryUsageValidator,
        powerSaveModeValidator, dataBackgroundRestrictionValidator) {

    val color: LiveData<Int>
    private val _colorMediatorLiveData = MediatorLiveData<Int>()
    val isVisible: LiveData<Boolean>


    /**
     * Both flags start false and stay false until their source first emits. Until both have
     * reported, the colour is computed from one real flag and one default.
     */
    private var hasErrors: Boolean = false
    private var hasWarnings: Boolean = false

    init {
        color = Transformations.distinctUntilChanged(_colorMediatorLiveData)
        isVisible = Transformations.distinctUntilChanged(isIconVisible)

        _colorMediatorLiveData.addSource(hasSomeError) {
            hasErrors = it
            updateIconColor()
        }

        _colorMediatorLiveData.addSource(hasSomeWarning) {
            hasWarnings = it
            updateIconColor()
        }
    }

    /**
     * Errors take precedence over warnings. With hasErrors and hasWarnings both true the icon is
     * yellow, with only hasWarnings true it takes the warning colour, and with neither it is
     * black.
     */
    private fun updateIconColor() {
        when {
            // Yellow stands out on the red toolbar and apart from the warning colour. No theme is
            // passed, so the warning colour resource is resolved without theme attributes.
            this.hasErrors -> _colorMediatorLiveData.postValue(Color.YELLOW)
            this.hasWarnings -> _colorMediatorLiveData.postValue(ResourcesCompat.getColor(context.resources, R.color.geolocation_setting_warning, null))
            else -> _colorMediatorLiveData.postValue(Color.BLACK)
        }
    }

    companion object {
        fun create(fragment: Fragment) : SettingsGeolocationIconErrorViewModel {
            val context = fragment.requireContext();
            val factory = SettingsGeolocationIconErrorViewModelFactory(context)
            // Scoped to the fragment: a second call for the same fragment returns the stored
            // instance, while another fragment gets its own.
            return ViewModelProvider(fragment, factory)[SettingsGeolocationIconErrorViewModel::class.java]
        }

    }
}
