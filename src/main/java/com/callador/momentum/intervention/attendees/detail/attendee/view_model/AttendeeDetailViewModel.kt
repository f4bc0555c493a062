/*
 * Provides the detail page state for the currently selected attendee, all derived from the
 * selection use case's attendee LiveData: its display model, the actions for its next statuses,
 * and whether those actions are enabled. Pressing an action shows a blocking loader, runs the
 * status change on the IO dispatcher, then hides the loader. A failure in that work is routed
 * through a shared exception handler, which posts an error event and also hides the loader.
 * Instances come from the companion's create, which builds the factory from the fragment's
 * context.
 */
package com.callador.momentum.intervention.attendees.detail.attendee.view_model

import android.app.Application

import androidx.fragment.app.Fragment
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map

import ch.callador.core.generic.event.Event
import ch.callador.core.intervention.attendees.display_model.AttendeeDisplayModel
import ch.callador.core.intervention.attendees.model.EventAttendee
import ch.callador.core.intervention.attendees.use_case.attendees_actions.AttendeeActionsUseCase
import ch.callador.core.intervention.attendees.use_case.attendees_selection.SelectedAttendeeUseCase
import ch.callador.core.intervention.attendees.use_case.attendees_status.AttendeesChangeStatusUseCase

import com.callador.momentum.generic.extensions.context
import com.callador.momentum.intervention.attendees.detail.attendee.view_model.factory.AttendeesDetailViewModelFactory
import com.callador.momentum.intervention.attendees.list.attendees.actions.AttendeesActionDisplayModel
import com.callador.momentum.intervention.attendees.list.attendees.converter.toAttendeesActionsDisplayModel
import com.callador.momentum.intervention.attendees.list.attendees.converter.toAttendeeDisplayModel

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Provides the UI state for the detail attendee page
 */
class AttendeeDetailViewModel(
    application: Application,
    private val interventionId: Int,
    private val userCanDoActionsOnAttendees: Boolean,
    selectedAttendeeUseCase: SelectedAttendeeUseCase,
    private val selectedAttendeeActionsUseCase: AttendeeActionsUseCase,
    private val attendeesChangeStatusUseCase: AttendeesChangeStatusUseCase

) : AndroidViewModel(application) {

    /**
     * Handles failures of coroutines started by onSelectedAttendeeActionPressed.
     */
    private val genericErrorHandler = CoroutineExceptionHandler { _, error ->
        if (!error.message.isNullOrBlank()) {
            // A non-blank message is carried into the Error so the UI can show it.
            _errorEvent.postValue(Event(Error(error.message)))
        } else {
            // A null or blank message yields an Error with no message.
            _errorEvent.postValue(Event(Error()))
        }
        // Without this the blocking loader would stay on after a failed status change, because the
        // success path never runs.
        _isBlockingLoading.postValue(false)
    }

    // Region # States

    private val _errorEvent = MutableLiveData<Event<Error>>()
    val errorEvent: LiveData<Event<Error>> = _errorEvent

    /**
     * Starts false so no blocker is shown before any action is pressed.
     */
    private val _isBlockingLoading = MutableLiveData(false)
    val isBlockingLoading: LiveData<Boolean> = _isBlockingLoading

    /**
     * Observes selected attendee
     */
    val selectedAttendee: LiveData<AttendeeDisplayModel?> =
        selectedAttendeeUseCase.attendeeLiveData().map { it?.toAttendeeDisplayModel() }

    /**
     * Observes next unique statuses for selected attendee
     */
    val selectedAttendeesActions: LiveData<List<AttendeesActionDisplayModel>> =
        selectedAttendeeUseCase.attendeeLiveData().map {
            // A null selection, a missing status or missing next statuses all give an empty list,
            // and distinctUntilChanged suppresses re-emitting an equal list.
            it?.getAllUniqueNextStatusForSelectedAttendee()
                ?: emptyList()
        }.distinctUntilChanged()

    /**
     * Indicates actions on attendee are enabled
     */
    val actionsOnAttendeeAreEnabled = selectedAttendee.map { selectedAttendee ->
        userCanDoActionsOnAttendees && selectedAttendee != null && selectedAttendee.interventionId == interventionId

    }.distinctUntilChanged()

    // End of region

    /**
     * Builds the actions for the next statuses of this attendee
     */
    private fun EventAttendee.getAllUniqueNextStatusForSelectedAttendee(): List<AttendeesActionDisplayModel> =
        status?.next?.toAttendeesActionsDisplayModel(
            context,
            selectedAttendeeActionsUseCase.getCommonActionsByNextStatus()
        ) ?: emptyList()

    /**
     * Executes the pressed action
     */
    fun onSelectedAttendeeActionPressed(
        interventionId: Int,
        action: AttendeesActionDisplayModel
    ) {
        // The handler is added to the scope so exceptions from launch reach genericErrorHandler
        // instead of propagating unhandled.
        with(CoroutineScope(Dispatchers.IO + genericErrorHandler)) {
            // Posted before launch so the blocker is requested before the status change begins.
            _isBlockingLoading.postValue(true)
            // Each next status is reduced to its type id; these ids are passed as the action ids.
            val nextStatus = action.nextStatus.map { it.type.id }
            launch {
                attendeesChangeStatusUseCase.changeStatusToSelectedAttendee(
                    interventionId = interventionId,
                    actionIds = nextStatus
                )
                // Reached only when the status change returns normally; on failure the handler
                // clears the flag.
                _isBlockingLoading.postValue(false)
            }
        }
    }

    /**
     * Callers obtain the view model through create rather than the constructor, so the factory
     * supplies the use cases.
     */
    companion object {

        /**
         * Provides a view model for this view
         */
        fun create(
            fragment: Fragment,
            interventionId: Int,
            userCanDoActionsOnAttendees: Boolean
        ): AttendeeDetailViewModel {
            // The factory receives the fragment's context along with the intervention id and
            // permission flag.
            val factory =
                AttendeesDetailViewModelFactory(
                    fragment.requireContext(),
                    interventionId,
                    userCanDoActionsOnAttendees
                )
            // ViewModelProvider scoped to the fragment returns an existing instance if one was
            // already created for it, so arguments from a later call do not replace those of that
            // instance.
            return ViewModelProvider(fragment, factory)[AttendeeDetailViewModel::class.java]
        }
    }
}
