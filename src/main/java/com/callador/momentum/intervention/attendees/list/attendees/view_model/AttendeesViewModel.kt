/*
 * Turns an intervention's attendee and resource-request data, read from use-case LiveData, into
 * display LiveData for an attendee list screen, and passes check, selection and status-change
 * actions on to the use cases. Several outputs use `combine` over the same two sources, so they
 * update together and each picks one visible state. Fetching and status changes run in coroutines
 * on the IO dispatcher and report back through `_isLoading`, `_isBlockingLoading` and
 * `_errorEvent`. They write with `postValue` because they run off the main thread.
 */
package com.callador.momentum.intervention.attendees.list.attendees.view_model

import android.app.Application
import androidx.fragment.app.Fragment
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import ch.callador.core.generic.event.Event
import ch.callador.core.intervention.attendees.display_model.AttendeeDisplayModel
import ch.callador.core.intervention.attendees.model.EventAttendee
import ch.callador.core.intervention.attendees.resource_request.use_case.InterventionResourceRequestUseCase
import ch.callador.core.intervention.attendees.use_case.attendees.AttendeesUseCase
import ch.callador.core.intervention.attendees.use_case.attendees_actions.AttendeeActionsUseCase
import ch.callador.core.intervention.attendees.use_case.attendees_check.AttendeesCheckUseCase
import ch.callador.core.intervention.attendees.use_case.attendees_check.CheckedAttendeesUseCase
import ch.callador.core.intervention.attendees.use_case.attendees_selection.AttendeesSelectionUseCase
import ch.callador.core.intervention.attendees.use_case.attendees_status.AttendeesChangeStatusUseCase
import com.callador.momentum.R
import com.callador.momentum.generic.extensions.context
import com.callador.momentum.generic.extensions.format
import com.callador.momentum.intervention.attendees.list.attendees.actions.AttendeesActionDisplayModel
import com.callador.momentum.intervention.attendees.list.attendees.converter.toAttendeesActionsDisplayModel
import com.callador.momentum.intervention.attendees.list.attendees.converter.toAttendeesDisplayModel
import com.callador.momentum.intervention.attendees.list.attendees.resource_request.display_model.InterventionResourceRequestCollapsedDisplayModel
import com.callador.momentum.intervention.attendees.list.attendees.resource_request.display_model.InterventionResourceRequestDetailedDisplayModel
import com.callador.momentum.intervention.attendees.list.attendees.view_model.factory.AttendeesViewModelFactory
import java.time.ZonedDateTime
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.combine

/**
 * Two `AttendeesUseCase` instances are injected: `attendeesUseCase` is only used to fetch, while
 * `interventionAttendeesUseCase` is the source every attendee-based LiveData reads.
 */
class AttendeesViewModel(
    application: Application,
    private val attendeesUseCase: AttendeesUseCase,
    interventionAttendeesUseCase: AttendeesUseCase,
    interventionResourceRequestUseCase: InterventionResourceRequestUseCase,
    checkedAttendeesUseCase: CheckedAttendeesUseCase,
    private val attendeesSelectionUseCase: AttendeesSelectionUseCase,
    private val attendeesCheckUseCase: AttendeesCheckUseCase,
    private val checkedAttendeeActionsUseCase: AttendeeActionsUseCase,
    private val attendeesChangeStatusUseCase: AttendeesChangeStatusUseCase
) : AndroidViewModel(application) {

    companion object {

        fun create(
            fragment: Fragment,
            interventionId: Int,
            interventionIdToFilter: Int
        ): AttendeesViewModel {
            val factory =
                AttendeesViewModelFactory(
                    fragment.requireContext(),
                    interventionId,
                    interventionIdToFilter
                )
            // `ViewModelProvider` scopes the instance to the fragment, so later calls for the same
            // fragment get the existing ViewModel and the factory's ids are applied only when it
            // is first created.
            return ViewModelProvider(fragment, factory).get(AttendeesViewModel::class.java)
        }

    }

    /**
     * Used for status changes. A failure becomes an error event, carrying the throwable's message
     * only when that message is non-blank. Blocking loading is also cleared so the UI is not left
     * locked.
     */
    private val genericErrorHandler = CoroutineExceptionHandler { _, throwable ->
        if (throwable.message.isNullOrBlank()) {
            _errorEvent.postValue(Event(Error()))
        } else {
            _errorEvent.postValue(Event(Error(throwable.message)))
        }
        _isBlockingLoading.postValue(false)
    }

    /**
     * Fetch failures are not reported to the user. The handler only clears the loading flag that
     * `fetchBy` set.
     */
    private val fetchErrorHandler = CoroutineExceptionHandler { _, _ ->
        _isLoading.postValue(false)
    }

    private val _errorEvent = MutableLiveData<Event<Error>>()
    val errorEvent: LiveData<Event<Error>>
        get() = _errorEvent

    // Detailed request is only shown while there are no attendees yet
    val detailedResourceRequest: LiveData<InterventionResourceRequestDetailedDisplayModel?> =
        combine(
            interventionResourceRequestUseCase.resourceRequestLiveData().asFlow(),
            interventionAttendeesUseCase.attendeesLiveData().asFlow()
        ) { resourceRequest, attendees ->
            if (resourceRequest == null || !attendees.isEmpty()) {
                // `combine` emits only after both sources have produced a value.
                // `distinctUntilChanged` then drops repeats that compare equal.
                null
            } else {
                InterventionResourceRequestDetailedDisplayModel(
                    formattedCreationTime = formatDetailedResourceRequestCreationTime(resourceRequest.creationDateTime),
                    status = resourceRequest.status
                )
            }
        }.asLiveData(Dispatchers.Main).distinctUntilChanged()

    // Collapsed request is shown alongside an existing attendee list
    val collapsedResourceRequest: LiveData<InterventionResourceRequestCollapsedDisplayModel?> =
        combine(
            interventionResourceRequestUseCase.resourceRequestLiveData().asFlow(),
            interventionAttendeesUseCase.attendeesLiveData().asFlow()
        ) { resourceRequest, attendees ->
            if (resourceRequest == null || attendees.isEmpty()) {
                null
            } else {
                // For example, a request with three attendees gives this collapsed model, while
                // `detailedResourceRequest` gives null for the same inputs.
                InterventionResourceRequestCollapsedDisplayModel(
                    formattedCreationTime = formatCollapsedResourceRequestCreationTime(
                        resourceRequest.creationDateTime
                    )
                )
            }
        }.asLiveData(Dispatchers.Main).distinctUntilChanged()

    val attendees: LiveData<List<AttendeeDisplayModel>> =
        interventionAttendeesUseCase.attendeesLiveData().map {
            // Maps each emitted list of `EventAttendee` to display models.
            it.toAttendeesDisplayModel()
        }

    val attendeesActions: LiveData<List<AttendeesActionDisplayModel>> =
        checkedAttendeesUseCase.attendeesLiveData().map {
            // Recomputed on every change to the checked attendees, so the offered actions always
            // match the current check set.
            getAllUniqueNextStatusForCheckedAttendees(it)
        }

    val selectAllStatus: LiveData<Boolean> =
        interventionAttendeesUseCase.attendeesLiveData().map {
            // True when every attendee is checked. An empty list gives 0 == 0, so it is also true.
            it.count { eventAttendee -> eventAttendee.checked } == it.count()
        }

    private val _isLoading = MutableLiveData<Boolean>(false)
    val isLoading: LiveData<Boolean>
        get() = _isLoading

    private val _isBlockingLoading = MutableLiveData<Boolean>(false)
    val isBlockingLoading: LiveData<Boolean>
        get() = _isBlockingLoading

    /**
     * True only when there is neither a request nor an attendee. For example, request null with
     * two attendees gives false here and null for both request models, so only the list is
     * visible.
     */
    val emptyMessageVisibility: LiveData<Boolean> =
        combine(
            interventionResourceRequestUseCase.resourceRequestLiveData().asFlow(),
            interventionAttendeesUseCase.attendeesLiveData().asFlow()
        ) { resourceRequest, attendees ->
            resourceRequest == null && attendees.isEmpty()
        }.asLiveData(Dispatchers.Main).distinctUntilChanged()

    /**
     * Fixed text, resolved once when the ViewModel is built.
     */
    val emptyMessage: LiveData<String> =
        MutableLiveData(
            context.resources.getString(R.string.no_data_found)
        )

    fun fetchBy(interventionId: Int) {
        _isLoading.postValue(true)
        CoroutineScope(Dispatchers.IO + fetchErrorHandler).launch {
            attendeesUseCase.fetchEventsAttendeesBy(interventionId)
            _isLoading.postValue(false)
        }
    }

    fun checkAttendee(id: String) {
        attendeesCheckUseCase.check(id)
    }

    fun checkAttendees() {
        // Checks the ids of the list currently shown. Nothing happens if `attendees` holds no
        // value yet.
        attendees.value?.let {
            attendeesCheckUseCase.checkAll(it.map { eventAttendee -> eventAttendee.uniqueId })
        }
    }

    fun uncheckAttendee(id: String) {
        attendeesCheckUseCase.uncheck(id)
    }

    fun uncheckAttendees() {
        attendeesCheckUseCase.uncheckAll()
    }

    fun onCheckedAttendeesActionPressed(interventionId: Int, action: AttendeesActionDisplayModel) {
        _isBlockingLoading.postValue(true)
        // Sends the ids of every next status bundled in the pressed action.
        val actionIds = action.nextStatus.map { it.type.id }
        CoroutineScope(Dispatchers.IO + genericErrorHandler).launch {
            attendeesChangeStatusUseCase.changeStatusToCheckedAttendees(interventionId, actionIds)
            // Reached only on success. A thrown error goes to `genericErrorHandler`, which clears
            // the flag instead.
            _isBlockingLoading.postValue(false)
        }
    }

    fun onAttendeePressed(id: String) {
        // Works as a toggle: while any attendee is selected, pressing one clears the selection
        // rather than switching it. For example, pressing B while A is selected leaves nothing
        // selected.
        if (attendeesSelectionUseCase.hasSelected()) {
            attendeesSelectionUseCase.deselect()
        } else {
            attendeesSelectionUseCase.select(id)
        }
    }

    /**
     * Gathers the next statuses of all checked attendees without repeats. For example, A with next
     * [X, Y], B with [Y] and C with a null status give [X, Y]. The filter drops null status or
     * null next before the `!!`.
     */
    private fun getAllUniqueNextStatusForCheckedAttendees(eventsAttendees: List<EventAttendee>) =
        eventsAttendees
            .filter { it.status?.next != null }
            .flatMap {
                it.status!!.next!!
            }
            .distinct()
            .let {
                it.toAttendeesActionsDisplayModel(
                    context,
                    checkedAttendeeActionsUseCase.getCommonActionsByNextStatus()
                )
            }

    /**
     * Builds the label, a colon and the creation time, formatted with the pattern from
     * `intervention_to_date_format`.
     */
    private fun formatDetailedResourceRequestCreationTime(date: ZonedDateTime): String =
        "${context.resources.getString(R.string.resource_request_detailed_creation_time)}: ${
            date.format(context.resources.getString(R.string.intervention_to_date_format))
        }"

    /**
     * Uses the same date pattern as the detailed version but a different label resource.
     */
    private fun formatCollapsedResourceRequestCreationTime(date: ZonedDateTime): String =
        "${context.resources.getString(R.string.resource_request_collapsed_creation_time)}: ${
            date.format(context.resources.getString(R.string.intervention_to_date_format))
        }"
}
