/*
 * Drives the team assembly screen: it fetches alertable resolvers for an intervention, derives
 * button, loading and error state from the selection's state LiveData, and sends the selected
 * resolver ids and notes to the assemble-team use case. Work runs in IO coroutines, so every state
 * change is posted rather than set. A failure in alertResolvers goes to the generic error handler,
 * which posts an error and clears the blocking loader.
 */
package com.callador.momentum.intervention.team_assembly.view_model

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ch.callador.core.generic.event.Event
import ch.callador.core.generic.live_data.StateData
import ch.callador.core.intervention.attendees.status.model.AttendeesStatus
import ch.callador.core.intervention.resolvers.model.AlertableResolversSelection
import ch.callador.core.intervention.team_assembly.use_case.AssembleTeamUseCase
import com.callador.momentum.intervention.team_assembly.view_model.events.TeamAssemblyEvents
import com.callador.momentum.intervention.team_assembly.view_model.factory.TeamAssemblyViewModelFactory
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class TeamAssemblyViewModel (private val alertableResolversSelection: AlertableResolversSelection,
                             private val assembleTeamUseCase: AssembleTeamUseCase):
    ViewModel() {

    /**
     * The handler writes to _errorEvent and _isBlockingLoading, so those fields must stay
     * reachable from it.
     */
    private val genericErrorHandler = TeamAssemblyGenericErrorHandler(CoroutineExceptionHandler.Key, this)

    internal val _errorEvent: MutableLiveData<Event<Error>> = MutableLiveData()
    val errorEvent: LiveData<Event<Error>> = _errorEvent

    private val _viewEvent: MutableLiveData<Event<TeamAssemblyEvents>> = MutableLiveData()
    val viewEvent: LiveData<Event<TeamAssemblyEvents>> = _viewEvent

    /**
     * Starts false so no blocking loader shows until alertResolvers posts true.
     */
    internal val  _isBlockingLoading: MutableLiveData<Boolean> = MutableLiveData(false)
    val isBlockingLoading: LiveData<Boolean> = _isBlockingLoading

    /**
     * Read inside the alertResolvers coroutine; if never set, null is passed to assembleTeam.
     */
    val notes = MutableLiveData<String>()

    /**
     * True once at least one resolver is selected; null data gives false.
     */
    val alertResolversButtonEnabled = Transformations.map(alertableResolversSelection.resolversStateLiveData()) {resolvers ->
        resolvers.data?.any { it.selected }?: false
    }

    /**
     * For example, three resolvers with two selected gives 2, and null data gives 0.
     */
    val alertResolversButtonCounter = Transformations.map(alertableResolversSelection.resolversStateLiveData()) {resolvers ->
        resolvers.data?.filter { it.selected }?.size?: 0
    }

    val isLoading = Transformations.map(alertableResolversSelection.resolversStateLiveData()) { resolvers ->
        resolvers.status == StateData.StateDataStatus.LOADING
    }

    /**
     * Fixed at "generic_error", and the LiveData type keeps callers from changing it.
     */
    val errorMessageResourceName: LiveData<String> = MutableLiveData<String>("generic_error")
    val errorMessageVisibility = Transformations.map(alertableResolversSelection.resolversStateLiveData()) {resolvers ->
        (resolvers.status == StateData.StateDataStatus.ERROR)
    }

    /**
     * Runs without genericErrorHandler, so a failure here posts no error event.
     */
    fun fetchBy(interventionId: Int) {
        CoroutineScope(Dispatchers.IO).launch {
            alertableResolversSelection.fetchBy(interventionId)
        }
    }

    fun alertResolvers(interventionId: Int, nextUserStatus: AttendeesStatus) {
        _isBlockingLoading.postValue(true)

        // If assembleTeam throws, the next two lines are skipped and the handler clears the loader
        // instead, so MISSION_CREATED is posted only on success.
        CoroutineScope(Dispatchers.IO + genericErrorHandler).launch {
            assembleTeamUseCase.assembleTeam(interventionId, nextUserStatus.id, notes.value, alertableResolversSelection.getSelectedResolversIds())
            _isBlockingLoading.postValue(false)
            _viewEvent.postValue(Event(TeamAssemblyEvents.MISSION_CREATED))
        }

    }

    companion object {
        /**
         * ViewModelProvider returns any instance already stored for this activity, so the factory
         * and its interventionId only matter the first time.
         */
        fun create(activity: FragmentActivity, interventionId: Int): TeamAssemblyViewModel {
            val factory: ViewModelProvider.Factory = TeamAssemblyViewModelFactory(
                activity,
                interventionId
            )
            return ViewModelProvider(activity, factory).get(TeamAssemblyViewModel::class.java)
        }
    }
}
