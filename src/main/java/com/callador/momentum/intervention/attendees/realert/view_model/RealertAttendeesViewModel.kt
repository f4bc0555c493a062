/*
 * Backs a screen that lists an intervention's attendees, lets the user check them and sends a
 * re-alert for the checked ones. Attendee state lives in the use case's LiveData. The list,
 * select-all flag, submit flag, count and empty flag are all derived from that stream, so check
 * and uncheck calls reach the view only through it. fetchBy and realert run the use case on the IO
 * dispatcher and report progress with postValue, and their failures go to one of two exception
 * handlers. Call fetchBy before checkAttendees, because checkAttendees works from the already
 * mapped list.
 */
package com.callador.momentum.intervention.attendees.realert.view_model

import android.content.Context

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import ch.callador.core.generic.event.Event
import ch.callador.core.intervention.attendees.display_model.AttendeeDisplayModel
import ch.callador.core.intervention.attendees.model.EventAttendee
import ch.callador.core.intervention.attendees.use_case.RealertAttendeesUseCase

import com.callador.momentum.intervention.attendees.list.attendees.converter.toAttendeesDisplayModel
import com.callador.momentum.intervention.attendees.realert.events.RealertEvents
import com.callador.momentum.intervention.attendees.realert.view_model.factory.RealertAttendeesViewModelFactory
import com.callador.momentum.legacy.utils.network.NetworkUtils

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RealertAttendeesViewModel(
    private val realertAttendeesUseCase: RealertAttendeesUseCase,
    private val networkUtils: NetworkUtils
) : ViewModel() {

    /**
     * On a failed fetch this stops the spinner and shows the persistent error message. It refers
     * to _isLoading, which is declared below; that works because the lambda only runs after
     * construction.
     */
    private val fetchErrorHandler = CoroutineExceptionHandler { _, _ ->
        _isLoading.postValue(false)
        _errorMessageVisibility.postValue(true)
    }

    val attendees : LiveData<List<AttendeeDisplayModel>> =
        Transformations.map(realertAttendeesUseCase.attendeesLiveData()) { attendees: List<EventAttendee> -> attendees.toAttendeesDisplayModel() }

    /**
     * This is true when every attendee is checked, so an empty list also yields true (0 == 0).
     */
    val selectAllStatus : LiveData<Boolean> =
        Transformations.map(realertAttendeesUseCase.attendeesLiveData()) { attendees: List<EventAttendee> -> attendees.count { it.checked } == attendees.size }

    /**
     * An empty list yields false, so submit stays disabled until at least one attendee is checked.
     */
    val submitEnabled: LiveData<Boolean> =
        Transformations.map(attendees) { attendees -> attendees.any { it.checked } }

    val checkedAttendeesCount : LiveData<Int> =
        Transformations.map(attendees) { attendees -> attendees.count { it.checked } }

    private val _isLoading : MutableLiveData<Boolean> = MutableLiveData(false)
    val isLoading : LiveData<Boolean> = _isLoading

    private val _isBlockingLoading : MutableLiveData<Boolean> = MutableLiveData(false)
    val isBlockingLoading : LiveData<Boolean> = _isBlockingLoading

    /**
     * A failed re-alert surfaces as a one-off error event rather than the persistent message used
     * by fetchBy.
     */
    private val genericErrorHandler = CoroutineExceptionHandler { _, _ ->
        _errorEvent.postValue(Event(Error("generic_error")))
        _isBlockingLoading.postValue(false)
    }

    private val _errorEvent : MutableLiveData<Event<Error>> = MutableLiveData()
    val errorEvent : LiveData<Event<Error>> = _errorEvent

    private val _viewEvent : MutableLiveData<Event<RealertEvents>> = MutableLiveData()
    val viewEvent : LiveData<Event<RealertEvents>> = _viewEvent

    val emptyMessageVisibility : LiveData<Boolean> =
        Transformations.map(realertAttendeesUseCase.attendeesLiveData()) { attendees: List<EventAttendee> -> attendees.isEmpty() }

    private var _errorMessageVisibility : MutableLiveData<Boolean> = MutableLiveData(false)
    val errorMessageVisibility : LiveData<Boolean> = _errorMessageVisibility

    val emptyMessageResourceName : LiveData<String> = MutableLiveData("no_data_found")
    val errorMessageResourceName : LiveData<String> = MutableLiveData("generic_error")

    fun fetchBy(interventionId: Int) {
        _isLoading.postValue(true)
        // The updates use postValue because they come from an IO thread.
        CoroutineScope(Dispatchers.IO + fetchErrorHandler).launch {
            realertAttendeesUseCase.fetchAttendeesBy(interventionId)
            _isLoading.postValue(false)
            // This clears an error left by an earlier failed fetch.
            _errorMessageVisibility.postValue(false)
        }
    }

    fun checkAttendee(id: String) {
        realertAttendeesUseCase.check(id)
    }

    fun uncheckAttendee(id: String) {
        realertAttendeesUseCase.uncheck(id)
    }

    fun checkAttendees() {
        // The mapped value exists only once the list has been observed, so with no value yet
        // nothing is checked.
        attendees.value?.apply {
            realertAttendeesUseCase.checkAll(map { it.uniqueId })
        }
    }

    fun uncheckAttendees() {
        realertAttendeesUseCase.uncheckAll()
    }

    fun realert(context: Context, interventionId: Int) {
        // Without a network, the call returns silently with no loading state and no event.
        if(! networkUtils.isNetworkAvailable(context)) return
        _isBlockingLoading.postValue(true)
        CoroutineScope(Dispatchers.IO + genericErrorHandler).launch {
            realertAttendeesUseCase.realert(interventionId)
            _isBlockingLoading.postValue(false)
            _viewEvent.postValue(Event(RealertEvents.REALERT_SUCCEEDED))
        }
    }

    companion object {

        /**
         * ViewModelProvider keyed to the activity returns that activity's existing instance, so
         * the factory only matters on first creation.
         */
        fun create(activity: FragmentActivity, interventionId: Int) = RealertAttendeesViewModelFactory(activity, interventionId).let {
            ViewModelProvider(activity, it).get(RealertAttendeesViewModel::class.java)
        }
    }
}
