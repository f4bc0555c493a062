/*
 * Turns the continuous geolocation activity stream into a banner message and pairs it with the
 * banner visibility inherited from the base view model. The init block connects a MediatorLiveData
 * to the use case's active-state LiveData. Each emission is combined with the configuration and
 * user switches, read at that moment, to choose the on or off string, and `message` filters out
 * repeats. The companion object keeps one instance per activity: it reuses the stored one or
 * builds it through the factory.
 */
package com.callador.momentum.settings.sub_menu.geolocation.error_banner.view_model.banner

import android.app.Application
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModelProvider
import ch.callador.core.configuration.use_case.geolocation.ConfigurationContinuousGeolocationEnabledUseCase
import ch.callador.core.generic.validators.model.Validator
import ch.callador.core.user.authentication.use_case.IsUserAuthenticatedUseCase
import ch.callador.core.user.profile.use_case.UserContinuousGeolocationIsActiveUseCase
import ch.callador.core.user.profile.use_case.UserContinuousGeolocationStatusUseCase
import com.callador.momentum.R
import com.callador.momentum.generic.extensions.context
import com.callador.momentum.settings.sub_menu.geolocation.error_banner.view_model.BaseSettingsGeolocationBannerErrorViewModel
import com.callador.momentum.settings.sub_menu.geolocation.error_banner.view_model.banner.factory.SettingsGeolocationBannerErrorViewModelFactory

class SettingsGeolocationBannerErrorViewModel(application: Application,
                                              isUserAuthenticatedUseCase: IsUserAuthenticatedUseCase,
                                              userContinuousGeolocationIsActiveUseCase: UserContinuousGeolocationIsActiveUseCase,
                                              userContinuousGeolocationStatusUseCase: UserContinuousGeolocationStatusUseCase,
                                              configurationContinuousGeolocationEnabledUseCase: ConfigurationContinuousGeolocationEnabledUseCase,
                                              deviceLocationServiceStatusValidator: Validator,
                                              locationPermissionsValidator: Validator,
                                              unrestrictedBatteryUsageValidator: Validator,
                                              powerSaveModeValidator: Validator,
                                              dataBackgroundRestrictionValidator: Validator) : BaseSettingsGeolocationBannerErrorViewModel(application, isUserAuthenticatedUseCase,
      deviceLocationServiceStatusValidator,
      locationPermissionsValidator,
      unrestrictedBatteryUsageValidator,
      powerSaveModeValidator, dataBackgroundRestrictionValidator) {

    val message: LiveData<String>
    val isVisible: LiveData<Boolean>

    /**
     * Observers reach this only through `message`. A MediatorLiveData listens to its sources only
     * while it is active, so no message is computed until something observes `message`.
     */
    private val _messageMediatorLiveData = MediatorLiveData<String>()
    init {
        message = Transformations.distinctUntilChanged(_messageMediatorLiveData)
        isVisible = this.isBannerVisible

        // Add source
        _messageMediatorLiveData.addSource(userContinuousGeolocationIsActiveUseCase.isActiveLiveData) {

            val configContinuousGeoEnabled = configurationContinuousGeolocationEnabledUseCase.isEnabled()
            val userContinuousGeoEnabled = userContinuousGeolocationStatusUseCase.isEnabled()
            val isWorking = it
            // The on message needs all three to hold. For example, configuration on, user on and
            // not working gives the off message.
            if (configContinuousGeoEnabled && userContinuousGeoEnabled && isWorking) {
                // postValue hands the string to the main thread, so if several emissions arrive
                // before it runs, only the last one is delivered.
                _messageMediatorLiveData.postValue(context.getString(R.string.geolocation_banner_errors_geolocation_on_message))
            } else {
                _messageMediatorLiveData.postValue(context.getString(R.string.geolocation_banner_errors_geolocation_off_message))
            }

        }
    }
    companion object {
        fun getOrCreate(activity: FragmentActivity): SettingsGeolocationBannerErrorViewModel {
            // Scoped to the activity, so every caller in the same activity gets the same instance.
            return getFrom(activity) ?: create(activity)
        }


        private fun create(activity: FragmentActivity) : SettingsGeolocationBannerErrorViewModel {
            val factory = SettingsGeolocationBannerErrorViewModelFactory(activity)
            return ViewModelProvider(activity, factory)[SettingsGeolocationBannerErrorViewModel::class.java]
        }

        private fun getFrom(activity: FragmentActivity) : SettingsGeolocationBannerErrorViewModel? {
            return try {
                // Without a factory, this returns the instance already held in the activity's
                // store. If there is none, the default factory is asked to build it, and any
                // exception it raises becomes null so that create builds it with its dependencies.
                ViewModelProvider(activity)[SettingsGeolocationBannerErrorViewModel::class.java]
            } catch (e: Exception) {
                null
            }
        }
    }
}
