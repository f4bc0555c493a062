/*
 * Supplies TimeFrameAreasViewModel instances to a ViewModelProvider, taking the use case from the
 * production service locator and the parent group given at construction. create does not check
 * modelClass and always builds this one view model type.
 */
package com.callador.momentum.engagement_management.timeframe.areas.view_model.factory

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ch.callador.core.engagement_management.groups.model.Group
import ch.callador.core.engagement_management.timeframe.areas.use_case.TimeFrameAreasUseCase
import com.callador.momentum.engagement_management.timeframe.areas.view_model.TimeFrameAreasViewModel
import com.callador.momentum.service_locator.ServiceLocatorProduction

class TimeFrameAreasViewModelFactory(
    private val context: Context,
    private val parentGroup: Group
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The cast to T is unchecked because of erasure. The cast of the locator's result to
        // TimeFrameAreasUseCase throws ClassCastException if another type is returned.
        return TimeFrameAreasViewModel(
            ServiceLocatorProduction.getTimeFrameGroupAreasUseCase(context) as TimeFrameAreasUseCase,
            parentGroup
        ) as T
    }

}
