/*
 * Builds the intervention header view model for one intervention. It takes that intervention's use
 * case and the user profile repository from the production service locators, using the given
 * context.
 */
package com.callador.momentum.intervention.user_status.intervention_header.view_model.factory

import android.app.Application
import android.content.Context

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import ch.callador.api.ServiceLocatorApiProduction
import ch.callador.core.intervention.user_status.use_case.InterventionUserStatusHeaderUseCase
import ch.callador.core.user.profile.repository.UserProfileRepository

import com.callador.momentum.intervention.user_status.intervention_header.view_model.InterventionUserStatusHeaderViewModel
import com.callador.momentum.service_locator.ServiceLocatorProduction

/**
 * Factory
 */
class InterventionUserStatusHeaderViewModelFactory(
    private val application: Application,
    private val context: Context,
    private val interventionId: Int
) : ViewModelProvider.Factory {

    /**
     * Each call builds a new header view model no matter what modelClass asks for, so the cast to
     * T is unchecked and the warning is suppressed.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {

        return InterventionUserStatusHeaderViewModel(
            application,
            ServiceLocatorProduction.getInterventionUserStatusHeaderUseCase(
                context,
                interventionId
            ),
            ServiceLocatorApiProduction.getUserProfileRepository(
                context
            )
        ) as T
    }
}
