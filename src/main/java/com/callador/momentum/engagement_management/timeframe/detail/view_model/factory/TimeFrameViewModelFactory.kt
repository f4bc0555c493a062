/*
 * Builds a TimeFrameViewModel from use cases obtained through ServiceLocatorProduction. It picks
 * create or edit saving depending on whether a usable id was supplied. The optional timeFrame goes
 * only to the structure use case. The delete, groups and group-areas use cases receive just the
 * context.
 */
package com.callador.momentum.engagement_management.timeframe.detail.view_model.factory

import android.content.Context

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import ch.callador.core.engagement_management.timeframe.model.TimeFrameForEditing
import ch.callador.core.engagement_management.timeframe.use_case.saving.EngagementManagementTimeFrameSaveUseCase

import com.callador.momentum.engagement_management.timeframe.detail.view_model.TimeFrameViewModel
import com.callador.momentum.service_locator.ServiceLocatorProduction

/**
 * @param context context
 * @param timeFrameId existing timeFrameId if in editing mode
 * @param timeFrame existing timeFrame if in editing mode
 */
class TimeFrameViewModelFactory(private val context: Context,
                                private val timeFrameId: String? = null,
                                private val timeFrame: TimeFrameForEditing? = null)
    : ViewModelProvider.Factory {

    /**
     * Each call constructs a new TimeFrameViewModel and asks the locator for every use case again.
     */
    override fun <T: ViewModel> create(modelClass: Class<T>): T {
        return TimeFrameViewModel(
            ServiceLocatorProduction.getEngagementManagementTimeFrameStructureUseCase(timeFrame),
            getEngagementManagementTimeFrameSaveUseCase(),
            ServiceLocatorProduction.getEngagementManagementTimeFrameDeleteUseCase(context),
            ServiceLocatorProduction.getTimeFrameGroupsUseCase(context),
            ServiceLocatorProduction.getTimeFrameGroupAreasUseCase(context),
        ) as T
    }


    /**
     * A null, empty or whitespace-only id such as "  " selects the create use case. Any other id,
     * for example "42", selects the edit use case bound to that id.
     */
    private fun getEngagementManagementTimeFrameSaveUseCase(): EngagementManagementTimeFrameSaveUseCase =
        if (timeFrameId.isNullOrBlank())
            ServiceLocatorProduction.getEngagementManagementTimeFrameCreateUseCase(context)
        else ServiceLocatorProduction.getEngagementManagementTimeFrameEditUseCase(context, timeFrameId)
}
