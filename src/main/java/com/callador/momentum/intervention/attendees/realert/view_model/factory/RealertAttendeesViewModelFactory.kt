/*
 * Builds a RealertAttendeesViewModel for a ViewModelProvider from two parts: the use case that the
 * production service locator returns for this context and intervention id, and NetworkUtils.
 */
package com.callador.momentum.intervention.attendees.realert.view_model.factory

import android.content.Context

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.callador.momentum.intervention.attendees.realert.view_model.RealertAttendeesViewModel
import com.callador.momentum.legacy.utils.network.NetworkUtils
import com.callador.momentum.service_locator.ServiceLocatorProduction

class RealertAttendeesViewModelFactory(
    private val context: Context,
    private val interventionId: Int
) : ViewModelProvider.Factory {

    /**
     * Whatever modelClass is requested, a RealertAttendeesViewModel is returned and cast to T
     * without a check.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return RealertAttendeesViewModel(
            ServiceLocatorProduction.getRealertAttendeesUseCase(context, interventionId),
            NetworkUtils
        ) as T
    }
}
