/*
 * Builds an AttendeeDetailViewModel for one intervention. It passes the BootStrap instance, the
 * intervention id and the attendee-actions flag, plus three use cases that
 * ServiceLocatorProduction builds from the same context and id.
 */
package com.callador.momentum.intervention.attendees.detail.attendee.view_model.factory

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.callador.momentum.BootStrap
import com.callador.momentum.intervention.attendees.detail.attendee.view_model.AttendeeDetailViewModel
import com.callador.momentum.service_locator.ServiceLocatorProduction

class AttendeesDetailViewModelFactory(
    private val context: Context,
    private val interventionId: Int,
    private val userCanDoActionsOnAttendees: Boolean
) :
    ViewModelProvider.Factory {

    /**
     * modelClass is never checked: every call constructs a new AttendeeDetailViewModel and casts
     * it to T.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return AttendeeDetailViewModel(
            BootStrap.instance(),
            interventionId,
            userCanDoActionsOnAttendees,
            ServiceLocatorProduction.getSelectedAttendeeUseCase(context, interventionId),
            ServiceLocatorProduction.getSelectedAttendeeActionsUseCase(context, interventionId),
            ServiceLocatorProduction.getAttendeesChangeStatusUseCase(context, interventionId)
        ) as T
    }

}
