/*
 * Builds the view model for the time frame list screen. It takes a repository and seven use cases
 * from two service locators and passes them, with the context, into a TimeFramesViewModel. The
 * time frame repository comes from the API locator and is handed to the locator that builds the
 * engagement management use case, so it has to exist first. Every other use case is built from the
 * context alone. The framework calls create when the view model is first requested.
 */
package com.callador.momentum.availabilities.timeframe.list.view_model.factory

import android.content.Context

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import ch.callador.api.ServiceLocatorApiProduction
import ch.callador.api.timeframe.repository.ApiTimeFrameRepository
import ch.callador.core.availabilities.how_to_use.use_case.HowToUseAvailabilitiesPopupDismissUseCase
import ch.callador.core.availabilities.how_to_use.use_case.HowToUseAvailabilitiesPopupDismissUseCaseImpl
import ch.callador.core.availabilities.how_to_use.use_case.HowToUseAvailabilitiesPopupIsDismissedUseCase
import ch.callador.core.availabilities.how_to_use.use_case.HowToUseAvailabilitiesPopupIsDismissedUseCaseImpl
import ch.callador.core.availabilities.list.use_case.timeframe.ObserveAvailabilityTimeFrameEnabledUseCase
import ch.callador.core.availabilities.list.use_case.timeframe.ObserveAvailabilityTimeFrameEnabledUseCaseImpl
import ch.callador.core.availabilities.timeframe.repository.TimeFrameRepository
import ch.callador.core.availabilities.timeframe.use_case.get.EngagementManagementTimeFramesUseCase
import ch.callador.core.availabilities.timeframe.use_case.get.EngagementManagementTimeFramesUseCaseImpl
import ch.callador.core.user.availability.use_case.UserProfileIsAvailabilityActiveUseCase
import ch.callador.core.user.availability.use_case.UserProfileIsAvailabilityActiveUseCaseImpl
import ch.callador.core.user.profile.use_case.UserContinuousGeolocationIsActiveUseCase
import ch.callador.core.user.profile.use_case.UserContinuousGeolocationIsActiveUseCaseImpl
import ch.callador.core.user.profile.use_case.UserContinuousGeolocationStatusUseCase
import ch.callador.core.user.profile.use_case.UserContinuousGeolocationStatusUseCaseImpl

import com.callador.momentum.availabilities.timeframe.list.view_model.TimeFramesViewModel
import com.callador.momentum.service_locator.ServiceLocatorProduction

/**
 * Holds the context so that each create call can reach the service locators; the same context also
 * becomes the view model's first constructor argument.
 */
class TimeFramesViewModelFactory(private val context: Context) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val timeFrameRepository = ServiceLocatorApiProduction.getTimeFrameRepository(context)
        // Depends on the repository from the line above, which is why that one is fetched first.
        val engagementManagementTimeFramesUseCase = ServiceLocatorProduction.getEngagementManagementTimeFramesUseCase(timeFrameRepository = timeFrameRepository)
        val userProfileIsAvailabilityActiveUseCase = ServiceLocatorProduction.getUserProfileIsAvailabilityActiveUseCase(context)
        val howToUseAvailabilitiesPopupIsDismissedUseCase = ServiceLocatorProduction.getHowToUseAvailabilitiesPopupIsDismissedUseCase(context)
        val howToUseAvailabilitiesPopupDismissUseCase = ServiceLocatorProduction.getHowToUseAvailabilitiesPopupDismissUseCase(context)
        val observeAvailabilityTimeFrameEnabledUseCase = ServiceLocatorProduction.getObserveAvailabilityTimeFrameEnabledUseCase(context)
        val userContinuousGeolocationIsActiveUseCase = ServiceLocatorProduction.getUserContinuousGeolocationIsActiveUseCase(context)
        val userContinuousGeolocationStatusUseCase = ServiceLocatorProduction.getUserContinuousGeolocationStatusUseCase(context)
        // Arguments are positional and follow the view model's constructor order, not the order
        // they were built in. The geolocation status use case goes before the is-active one, so
        // changing the constructor means reordering this list to match. The result is cast to the
        // requested T.
        return TimeFramesViewModel(
            context,
            engagementManagementTimeFramesUseCase,
            userContinuousGeolocationStatusUseCase,
            userContinuousGeolocationIsActiveUseCase,
            userProfileIsAvailabilityActiveUseCase,
            howToUseAvailabilitiesPopupIsDismissedUseCase,
            howToUseAvailabilitiesPopupDismissUseCase,
            observeAvailabilityTimeFrameEnabledUseCase
        ) as T
    }

}
