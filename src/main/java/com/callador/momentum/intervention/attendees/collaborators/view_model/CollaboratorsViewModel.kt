/*
 * Exposes one intervention's attendees to the UI as LiveData, along with loading, empty and error
 * flags. Both the list and the empty flag derive from the use case's attendees LiveData. fetchBy
 * only starts the load and toggles the flags, and fetchErrorHandler resets them if the load
 * throws.
 */
package com.callador.momentum.intervention.attendees.collaborators.view_model

import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import ch.callador.api.collaborators.repository.CollaboratorsService
import ch.callador.core.intervention.attendees.use_case.attendees.AttendeesUseCase
import ch.callador.core.service_locator.shared.SharedInstances
import com.callador.momentum.intervention.attendees.collaborators.view_model.factory.CollaboratorsViewModelFactory
import com.callador.momentum.intervention.attendees.list.attendees.converter.toAttendeesDisplayModel
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CollaboratorsViewModel(
    private val attendeesUseCase: AttendeesUseCase
) : ViewModel() {

    /**
     * Converted on each emission of the use case data; distinctUntilChanged drops a result equal
     * to the previous one.
     */
    val attendees = attendeesUseCase.attendeesLiveData().map {
        it.toAttendeesDisplayModel()
    }.distinctUntilChanged()

    /**
     * Written from the IO coroutine with postValue, so if several posts arrive before the main
     * thread runs, only the last one is seen.
     */
    internal val _isLoading = MutableLiveData(false)
    val isLoading = _isLoading.distinctUntilChanged()

    val emptyMessageVisibility = attendeesUseCase.attendeesLiveData()
        .map {
            // Every emission that reaches this transform, empty or not, hides the error message.
            _errorMessageVisibility.postValue(false)
            it.isEmpty()
        }.distinctUntilChanged()

    internal val _errorMessageVisibility = MutableLiveData(false)
    val errorMessageVisibility = _errorMessageVisibility.distinctUntilChanged()

    val emptyMessageResourceName = MutableLiveData("no_data_found")
        .distinctUntilChanged()

    val errorMessageResourceName = MutableLiveData("generic_error")
        .distinctUntilChanged()

    /**
     * An exception thrown in the fetch coroutine ends up here: loading stops and the error message
     * is shown.
     */
    private val fetchErrorHandler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            _isLoading.postValue(false)
            _errorMessageVisibility.postValue(true)
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Releases the shared CollaboratorsService instance held by SharedInstances when this view
        // model is discarded.
        SharedInstances.destroyInstanceOf(CollaboratorsService::class.java)
    }

    /**
     * The fetched result is not read here; attendees and emptyMessageVisibility change only
     * through attendeesLiveData.
     */
    fun fetchBy(interventionId: Int) {
        _isLoading.postValue(true)
        CoroutineScope(Dispatchers.IO + fetchErrorHandler).launch {
            attendeesUseCase.fetchEventsAttendeesBy(interventionId)
            _isLoading.postValue(false)
            _errorMessageVisibility.postValue(false)
        }
    }

    companion object {

        /**
         * ViewModelProvider keeps one instance per fragment, so the factory, and the
         * interventionId given to it, are used only when no instance exists yet.
         */
        fun create(fragment: Fragment, interventionId: Int): CollaboratorsViewModel {
            val context = fragment.requireContext()
            val factory = CollaboratorsViewModelFactory(context, interventionId)
            return ViewModelProvider(fragment, factory)[CollaboratorsViewModel::class.java]
        }
    }

}
