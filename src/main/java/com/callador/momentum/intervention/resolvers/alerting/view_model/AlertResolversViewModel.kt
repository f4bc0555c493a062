/*
 * Drives the screen for alerting additional resolvers of an intervention.
 * AlertableResolversSelection loads the candidates, and the selected ones are sent through
 * AlertResolversUseCase. Button state, selected count, loading and error visibility are all mapped
 * from the selection's resolvers state LiveData, so they follow every fetch and selection change.
 * Work runs on Dispatchers.IO, which is why flags are changed with postValue.
 */
package com.callador.momentum.intervention.resolvers.alerting.view_model

import android.content.Context

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.map

import ch.callador.core.generic.event.Event
import ch.callador.core.generic.live_data.StateData
import ch.callador.core.intervention.resolvers.model.AlertableResolversSelection
import ch.callador.core.intervention.resolvers.use_case.AlertResolversUseCase

import com.callador.momentum.intervention.resolvers.alerting.events.AlertResolversEvent
import com.callador.momentum.intervention.resolvers.alerting.view_model.factory.AlertResolversViewModelFactory
import com.callador.momentum.legacy.utils.network.NetworkUtils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class AlertResolversViewModel(
    private val alertableResolversSelection: AlertableResolversSelection,
    private val alertResolversUseCase: AlertResolversUseCase,
    private val networkUtils: NetworkUtils
) : ViewModel() {

    // Ends the blocking loading and reports the failed alerting to the view
    private val genericErrorHandler: CoroutineExceptionHandler = CoroutineExceptionHandler { _, _ ->
        _isBlockingLoading.postValue(false)
        _viewEvent.postValue(Event(AlertResolversEvent.ALERT_ADDITIONAL_RESOLVERS_FAILED))
    }

    private val _errorEvent = MutableLiveData<Event<Error>>()
    val errorEvent: LiveData<Event<Error>> = _errorEvent

    private val _viewEvent = MutableLiveData<Event<AlertResolversEvent>>()
    val viewEvent: LiveData<Event<AlertResolversEvent>> = _viewEvent

    private val _isBlockingLoading = MutableLiveData(false)
    private val isBlockingLoading: LiveData<Boolean> = _isBlockingLoading
    fun isBlockingLoading(): LiveData<Boolean> = isBlockingLoading

    /**
     * True once at least one resolver is selected; null data yields false.
     */
    val alertResolversButtonEnabled: LiveData<Boolean> = alertableResolversSelection.resolversStateLiveData().map { resolversStateData -> resolversStateData.data?.any { resolver ->  resolver.selected } ?: false}

    /**
     * For example, two of five resolvers selected gives 2; null data gives 0.
     */
    val alertResolversButtonCounter: LiveData<Int> = alertableResolversSelection.resolversStateLiveData().map { resolversStateData -> resolversStateData.data?.count { resolver ->  resolver.selected } ?: 0}

    private val isLoading: LiveData<Boolean> = alertableResolversSelection.resolversStateLiveData().map { it.status == StateData.StateDataStatus.LOADING }
    fun isLoading(): LiveData<Boolean> = isLoading

    /**
     * The resource name never changes; only its visibility follows the ERROR status.
     */
    val errorMessageResourceName: LiveData<String> = MutableLiveData("generic_error")
    val errorMessageVisibility: LiveData<Boolean> = alertableResolversSelection.resolversStateLiveData().map { it.status == StateData.StateDataStatus.ERROR }

    /**
     * The fetch runs in a new scope that is not tied to the ViewModel, so clearing the ViewModel
     * does not cancel it.
     */
    fun fetchBy(interventionId: Int) {
        CoroutineScope(Dispatchers.IO).launch {
            alertableResolversSelection.fetchBy(interventionId)
        }
    }

    fun alertResolvers(context: Context, interventionId: Int) {
        // Without a network the call returns silently, with no loading flag and no view event.
        if (!networkUtils.isNetworkAvailable(context)) return

        with(_isBlockingLoading) { postValue(true) }

        // An exception in any step below skips the remaining ones, including the reset of blocking
        // loading, and ends in genericErrorHandler instead.
        CoroutineScope(Dispatchers.IO + genericErrorHandler).launch {
            val selectedResolversIds: List<Int> = alertableResolversSelection.getSelectedResolversIds()
            alertResolversUseCase.alert(interventionId, selectedResolversIds)
            // After a successful alert, the selection is cleared and the list is reloaded for the
            // same intervention.
            alertableResolversSelection.deselectAll()
            alertableResolversSelection.fetchBy(interventionId)
            with(_isBlockingLoading) { postValue(false) }
        }
    }

    companion object {
        /**
         * The instance is scoped to the activity, so its fragments share it. The factory and its
         * intervention id take effect only when no instance exists yet.
         */
        fun create(activity: FragmentActivity, interventionId: Int) = ViewModelProvider(activity, AlertResolversViewModelFactory(activity, interventionId)).get(AlertResolversViewModel::class.java)
    }
}
