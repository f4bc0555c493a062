/*
 * Builds the AlertResolversViewModel when a ViewModelProvider asks for one. It wires in a
 * resolver-selection instance and an alert-resolvers use case, both taken from the production
 * service locator using the stored context. The use case is also bound to the stored intervention
 * id.
 */
package com.callador.momentum.intervention.resolvers.alerting.view_model.factory

import android.content.Context

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.callador.momentum.intervention.resolvers.alerting.view_model.AlertResolversViewModel
import com.callador.momentum.legacy.utils.network.NetworkUtils
import com.callador.momentum.service_locator.ServiceLocatorProduction

internal class AlertResolversViewModelFactory(
    private val context: Context,
    private val interventionId: Int
) :
    ViewModelProvider.Factory {

    /**
     * The cast is unchecked because create always returns an AlertResolversViewModel, whatever
     * modelClass requests.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return AlertResolversViewModel(
            ServiceLocatorProduction.createInstanceOfAlertableResolversSelection(context),
            ServiceLocatorProduction.getAlertResolversUseCase(context, interventionId),
            NetworkUtils
        ) as T
    }
}
