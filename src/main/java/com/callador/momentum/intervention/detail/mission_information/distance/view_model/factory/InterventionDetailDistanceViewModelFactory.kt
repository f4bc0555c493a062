/*
 * Builds the distance screen's view model for ViewModelProvider, taking the detail use case,
 * location service and route use case from ServiceLocatorProduction. It also reads one boolean
 * resource from the given context. The application, context and intervention id are captured at
 * construction and passed through unchanged on each create call.
 */
package com.callador.momentum.intervention.detail.mission_information.distance.view_model.factory

import android.app.Application
import android.content.Context

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.callador.momentum.R
import com.callador.momentum.intervention.detail.mission_information.distance.view_model.InterventionDetailDistanceViewModel
import com.callador.momentum.service_locator.ServiceLocatorProduction

class InterventionDetailDistanceViewModelFactory (
        private val application: Application,
        private val context: Context,
        private val interventionId: Int
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is not consulted, and the result is cast unchecked to T. The boolean resource
        // is read once per create, so changing it only affects view models built afterwards.
        return InterventionDetailDistanceViewModel(
                application,
                ServiceLocatorProduction.getInterventionDetailUseCase(context, interventionId),
                ServiceLocatorProduction.getInAppLocationService(),
                ServiceLocatorProduction.getInterventionRouteUseCase(context),
                context.resources.getBoolean(R.bool.use_google_api_for_user_distance)
        ) as T
    }
}
