/*
 * Supplies ViewModelProvider with a TimeFramesViewModel built from production service locators. A
 * time-frame repository is fetched with the context and handed to the list and can-create use
 * cases, while the delete use case is looked up separately from the context.
 */
package com.callador.momentum.engagement_management.timeframe.list.view_model.factory

import android.content.Context

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import ch.callador.api.ServiceLocatorApiProduction
import ch.callador.core.engagement_management.timeframe.repository.EngagementManagementTimeFrameRepository

import com.callador.momentum.engagement_management.timeframe.list.view_model.TimeFramesViewModel
import com.callador.momentum.service_locator.ServiceLocatorProduction

class TimeFramesViewModelFactory(private val context: Context) : ViewModelProvider.Factory {
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // One repository instance is shared by the list and creation use cases
        val repository: EngagementManagementTimeFrameRepository =
            ServiceLocatorApiProduction.getEngagementManagementTimeFrameRepository(
                context
            )
        // The delete use case is built from the context rather than from the repository above, so
        // it is not given that instance.
        return TimeFramesViewModel(
            context,
            ServiceLocatorProduction.getEngagementManagementTimeFramesUseCase(
                repository
            ),
            ServiceLocatorProduction.getEngagementManagementCanCreateTimeFramesUseCase(
                repository
            ),
            ServiceLocatorProduction.getEngagementManagementTimeFrameDeleteUseCase(context)
        ) as T
    }
}
