/*
 * Builds a TimeFrameViewModel, taking each use case from ServiceLocatorProduction with the
 * application as context. The id passed in picks how the view model saves: a non-blank id gives an
 * edit use case, and a null or blank id gives a create use case. The optional TimeFrameForEditing
 * goes only to the structure use case.
 */
package com.callador.momentum.availabilities.timeframe.detail.view_model.factory

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import ch.callador.core.availabilities.timeframe.model.TimeFrameForEditing
import ch.callador.core.availabilities.timeframe.use_case.delete.EngagementManagementTimeFrameDeleteUseCase
import ch.callador.core.availabilities.timeframe.use_case.saving.EngagementManagementTimeFrameSaveUseCase

import com.callador.momentum.availabilities.timeframe.detail.view_model.TimeFrameViewModel
import com.callador.momentum.service_locator.ServiceLocatorProduction

/**
 * create returns a TimeFrameViewModel whatever modelClass is asked for, cast to T. The annotation
 * silences the warning for that cast and for the delete use case cast.
 */
@Suppress("UNCHECKED_CAST")
class TimeFrameViewModelFactory(
     private val application: Application,
     private val timeFrameId: String? = null,
     private val timeFrame : TimeFrameForEditing? = null
) : ViewModelProvider.Factory {

     override fun <T : ViewModel> create(modelClass: Class<T>): T {
          return TimeFrameViewModel(
               application = application,
               timeFrameCreationUseCase = ServiceLocatorProduction.getEngagementManagementTimeFrameStructureUseCase(context = application, timeFrameForEditing = timeFrame),
               engagementManagementTimeFrameSaveUseCase = getEngagementManagementTimeFrameSaveUseCase(),
               engagementManagementTimeFrameDeleteUseCase = ServiceLocatorProduction.getEngagementManagementTimeFrameDeleteUseCase(context = application)as EngagementManagementTimeFrameDeleteUseCase,
               observeAvailabilityTimeFrameEnabledUseCase = ServiceLocatorProduction.getObserveAvailabilityTimeFrameEnabledUseCase(context = application),
               userContinuousGeolocationStatusUseCase = ServiceLocatorProduction.getUserContinuousGeolocationStatusUseCase(context = application),
               userContinuousGeolocationIsActiveUseCase = ServiceLocatorProduction.getUserContinuousGeolocationIsActiveUseCase(context = application)
          ) as T
     }

     private fun getEngagementManagementTimeFrameSaveUseCase() : EngagementManagementTimeFrameSaveUseCase {
          // Copying the property into a local val lets the isNullOrBlank check smart-cast it to
          // String for the edit call.
          val timeFrameId: String? = timeFrameId
          // For example, null, "" or "  " fall to the create branch, while "abc" builds an edit
          // use case bound to that id.
          return  if (!timeFrameId.isNullOrBlank()) {
               ServiceLocatorProduction.getEngagementManagementTimeFrameEditUseCase(context = application, timeFrameId = timeFrameId)
          }

          else {
              ServiceLocatorProduction.getEngagementManagementTimeFrameCreateUseCase(context = application)
          }
     }
}
