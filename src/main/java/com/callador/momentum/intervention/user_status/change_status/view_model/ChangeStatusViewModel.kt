/*
 * Sends a change of the user's status for an intervention, with an optional transport type and the
 * current location, and reports progress and outcome through LiveData. changeStatus raises
 * isLoading, runs the request on the IO dispatcher, then clears isLoading and emits
 * STATUS_CHANGED; on any exception the handler instead emits a generic error and clears isLoading.
 * Errors and view events are wrapped in Event objects.
 */
package com.callador.momentum.intervention.user_status.change_status.view_model

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import ch.callador.core.generic.event.Event
import ch.callador.core.globals.services.gps.GpsService
import ch.callador.core.intervention.detail.use_case.InterventionDetailUseCase
import ch.callador.core.intervention.transports.enums.TransportType

import com.callador.momentum.intervention.user_status.change_status.multiple_status.enums.MultipleStatusEvents
import com.callador.momentum.intervention.user_status.change_status.view_model.factory.ChangeStatusViewModelFactory

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ChangeStatusViewModel(
        private val interventionDetailUseCase: InterventionDetailUseCase,
        private val gpsService: GpsService
) : ViewModel() {

    companion object {
        /**
         * The intervention id is given to the factory here and is also passed again to
         * changeStatus on every call.
         */
        fun create(fragment: Fragment, interventionId: Int): ChangeStatusViewModel {
            val factory = ChangeStatusViewModelFactory(context = fragment.requireContext(), interventionId = interventionId)
            return ViewModelProvider(owner = fragment, factory = factory).get(ChangeStatusViewModel::class.java)
        }
    }

    // Used to handle any error that occurs inside the view model in an async process
    private val genericErrorHandler = CoroutineExceptionHandler { _, _ ->
        _errorEvent.postValue(Event(Error("generic_error")))
        // Without this reset the loading flag would stay true after a failure, because the reset
        // on the success path is never reached.
        _isLoading.postValue(false)
    }

    private val _errorEvent = MutableLiveData<Event<Error>>()
    val errorEvent: LiveData<Event<Error>> = _errorEvent

    private val _viewEvent = MutableLiveData<Event<MultipleStatusEvents>>()
    val viewEvent: LiveData<Event<MultipleStatusEvents>> = _viewEvent

    private val _isLoading = MutableLiveData(false)
    val isLoading: LiveData<Boolean> = _isLoading


    fun changeStatus(interventionId: Int, nextUserStatusId: Int, transportType: TransportType?) {
        // postValue works from any thread, which the calls inside the coroutine below need since
        // they run on an IO thread.
        _isLoading.postValue(true)

        CoroutineScope(Dispatchers.IO + genericErrorHandler).launch {

            interventionDetailUseCase.changeUserStatus(
                    interventionId = interventionId,
                    nextUserStatusId = nextUserStatusId,
                    transportType = transportType,
                    gpsInfo = gpsService.getLocationAsGpsInfo()!!
            )

            _isLoading.postValue(false)
            // Posted only after changeUserStatus returns normally, so an exception skips both this
            // and the reset above, leaving the error handler to report it.
            _viewEvent.postValue(Event(MultipleStatusEvents.STATUS_CHANGED))
        }
    }
}
