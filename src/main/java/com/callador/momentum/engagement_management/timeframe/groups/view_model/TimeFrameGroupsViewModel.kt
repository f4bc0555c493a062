/*
 * Turns the single state stream from GroupsUseCase into LiveData for a screen: the group list, a
 * loading flag, and the visibility of the empty and error messages. fetch and a selectable-group
 * click start IO coroutines on the use case. Their results arrive back only through that same
 * state stream. A click on a non-selectable group posts an error event instead. create gets the
 * instance through ViewModelProvider, so it is scoped to the fragment.
 */
package com.callador.momentum.engagement_management.timeframe.groups.view_model

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import ch.callador.core.engagement_management.groups.model.Group
import ch.callador.core.engagement_management.groups.use_case.GroupsUseCase
import ch.callador.core.generic.event.Event
import ch.callador.core.generic.live_data.StateData

import com.callador.momentum.engagement_management.timeframe.groups.view_model.factory.TimeFrameGroupsViewModelFactory

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class TimeFrameGroupsViewModel(private val groupsUseCase: GroupsUseCase) : ViewModel() {

    private val _errorEvent = MutableLiveData<ch.callador.core.generic.event.Event<Error>>()
    val errorEvent: LiveData<Event<Error>> = _errorEvent

    private val _groups = groupsUseCase.groupsStateLiveData()

    /**
     * Null data maps to an empty list, so observers never get null, even while loading or on
     * error.
     */
    val groups = Transformations.map(_groups){ it.getData() ?: listOf() }
    val isLoading = Transformations.map(_groups) { it.getStatus() == StateData.StateDataStatus.LOADING }
    private val _isBlockingLoading = MutableLiveData(false)
    val isBlockingLoading: LiveData<Boolean> = _isBlockingLoading

    /**
     * True only after a successful load with null or empty data. Loading and error states keep it
     * hidden.
     */
    val emptyMessageVisibility = Transformations.map(_groups){ stateData ->
        stateData.getStatus() == StateData.StateDataStatus.SUCCESS
                && stateData.getData().isNullOrEmpty()
    }

    val errorMessageVisibility = Transformations.map(_groups){ it.getStatus() == StateData.StateDataStatus.ERROR }

    /**
     * These are resource names, not ids, so the view must resolve them to text.
     */
    val emptyMessageResourceName: LiveData<String> =
        MutableLiveData("no_data_found")

    val errorMessageResourceName: LiveData<String> =
        MutableLiveData("generic_error")





    fun fetch(){
        // The use case's result reaches the UI only through _groups, not through a return value
        // here.
        CoroutineScope(Dispatchers.IO).launch {
            groupsUseCase.fetchAll()
        }
    }

    fun onSelectableGroupClick(group: Group) {

        CoroutineScope(Dispatchers.IO).launch {
            groupsUseCase.enableGroups(listOf(group))
        }

    }

    fun onNotSelectableGroupClick(group: Group) {

        val errorMessage = group.whyIsNotSelectable()

        // With no reason given, the event carries an Error with no message.
        if(errorMessage == null){
            // postValue lets this run off the main thread.
            _errorEvent.postValue(ch.callador.core.generic.event.Event(Error()))
        }else{
            _errorEvent.postValue(ch.callador.core.generic.event.Event(Error(errorMessage)))
        }

    }

    companion object {

        fun create(fragment: Fragment) : TimeFrameGroupsViewModel {
            // ViewModelProvider returns the same instance for this fragment on repeated calls, for
            // example after a configuration change.
            return ViewModelProvider(fragment, TimeFrameGroupsViewModelFactory(fragment.requireContext())).get(TimeFrameGroupsViewModel::class.java)
        }
    }
}
