/*
 * Drives the groups step of intervention creation by merging fetched groups and resource request
 * actions into one name-sorted list the user can select from, then submitting the intervention.
 * Loading and error state come from the flow returned by getGroups and from two MutableStateFlows
 * that fetchResourceRequests and fetchErrorHandler set; combine and asLiveData turn them into
 * LiveData for the view. Each selection is kept twice: as ArrayLists that onConfirm submits, and
 * as id lists in state flows that rebuild the display models. updateData must be called to load
 * anything, and onConfirm reads latitude, longitude and area from the bundle of the previous step.
 */
package com.callador.momentum.intervention.creation.groups.view_model

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asLiveData
import androidx.lifecycle.distinctUntilChanged
import ch.callador.core.generic.event.Event
import ch.callador.core.generic.live_data.StateData
import ch.callador.core.intervention.creation.areas.model.InterventionCreationArea
import ch.callador.core.intervention.creation.create_intervention.use_case.CreateInterventionUseCase
import ch.callador.core.intervention.creation.groups.model.InterventionCreationGroup
import ch.callador.core.intervention.creation.groups.use_case.GroupsForInterventionCreationUseCase
import ch.callador.core.intervention.creation.resource_requests.model.ResourceRequestAction
import ch.callador.core.intervention.creation.resource_requests.use_case.GetResourceRequestActionsUseCase
import com.callador.momentum.generic.enums.ArgumentsKeys
import com.callador.momentum.intervention.creation.groups.converter.formattedId
import com.callador.momentum.intervention.creation.groups.converter.toDisplayModels
import com.callador.momentum.intervention.creation.groups.converter.toInterventionCreationGroupsDisplayModel
import com.callador.momentum.intervention.creation.groups.display_model.InterventionCreationGroupDisplayModel
import com.callador.momentum.intervention.creation.groups.display_model.InterventionCreationGroupDisplayModelType
import com.callador.momentum.intervention.creation.groups.view_event.InterventionCreationEvent
import com.callador.momentum.intervention.creation.groups.view_model.factory.InterventionCreationGroupsViewModelFactory
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map

class InterventionCreationGroupsViewModel(
    private val bundleFromPreviousStep: Bundle,
    private val groupsForInterventionCreationUseCase: GroupsForInterventionCreationUseCase,
    private val createInterventionUseCase: CreateInterventionUseCase,
    private val getResourceRequestActionsUseCase: GetResourceRequestActionsUseCase,
) : ViewModel() {

    companion object {
        /**
         * ViewModelProvider keeps the instance scoped to the fragment, so the factory and its
         * bundle are used only the first time; requireContext throws if the fragment is not
         * attached.
         */
        fun create(
            fragment: Fragment,
            bundleFromPreviousStep: Bundle,
        ): InterventionCreationGroupsViewModel {
            val factory = InterventionCreationGroupsViewModelFactory(
                fragment.requireContext(),
                bundleFromPreviousStep,
            )
            return ViewModelProvider(
                fragment,
                factory
            ).get(InterventionCreationGroupsViewModel::class.java)
        }
    }

    /**
     * Data
     */

    private val isFetchingGroupsFlow =
        groupsForInterventionCreationUseCase.getGroups().map { it.status == StateData.StateDataStatus.LOADING }
    /**
     * Set to true while fetchResourceRequests runs, and back to false when it succeeds or when
     * fetchErrorHandler runs.
     */
    private val isFetchingResourceRequestsFlow = MutableStateFlow(false)
    /**
     * Either source loading shows the loader: groups LOADING with resources idle gives true ||
     * false = true.
     */
    val isLoading: LiveData<Boolean> = combine(
        isFetchingGroupsFlow,
        isFetchingResourceRequestsFlow,
    ) { isFetchingGroups, isFetchingResourceRequests ->
        isFetchingGroups || isFetchingResourceRequests
    }.asLiveData().distinctUntilChanged()

    private val isFetchGroupsInErrorFlow =
        groupsForInterventionCreationUseCase.getGroups().map { it.status == StateData.StateDataStatus.ERROR }
    private val isFetchResourceRequestsInErrorFlow = MutableStateFlow(false)
    /**
     * True when either the groups state is ERROR or the resource request fetch failed.
     */
    private val isFetchInErrorFlow = combine(
        isFetchResourceRequestsInErrorFlow,
        isFetchGroupsInErrorFlow,
    ) { isFetchIntsAnyInError, isFetchGroupsInError ->
        isFetchIntsAnyInError || isFetchGroupsInError
    }
    val isErrorMessageVisible: LiveData<Boolean> = isFetchInErrorFlow.asLiveData().distinctUntilChanged()

    /**
     * Holds stub groups built from the display model's id and name, with null for the other two
     * fields; this list is what onConfirm submits.
     */
    private val selectedGroups = ArrayList<InterventionCreationGroup>()
    /**
     * Mirrors the ids in selectedGroups so that groupsDisplayModelsFlow recomputes; it must be
     * reassigned after every change because mutating the ArrayList emits nothing.
     */
    private val selectedGroupsIdsFlow = MutableStateFlow<List<Int>>(emptyList())
    /**
     * While the groups state carries no data, for example during loading, this yields an empty
     * list.
     */
    private val groupsDisplayModelsFlow =
        combine(selectedGroupsIdsFlow, groupsForInterventionCreationUseCase.getGroups()) { selectedIds, groupsStateData ->
            groupsStateData.data?.toInterventionCreationGroupsDisplayModel(selectedIds) ?: listOf()
        }

    private val resourceRequestsFlow = MutableStateFlow<List<ResourceRequestAction>>(emptyList())
    private val selectedResourceRequests = ArrayList<ResourceRequestAction>()
    private val selectedResourceRequestsIdsFlow = MutableStateFlow<List<String>>(emptyList())
    private val resourceRequestsDisplayModelsFlow =
        combine(selectedResourceRequestsIdsFlow, resourceRequestsFlow) { selectedIds, resources ->
            resources.toDisplayModels(selectedIds)
        }

    /**
     * Groups and resource requests are interleaved by name, so a request named "Alpha" sorts
     * before a group named "Bravo"; any fetch error replaces the whole list with an empty one,
     * even items that did load.
     */
    private val selectableGroupsDisplayModelsFlow = groupsDisplayModelsFlow.combine(
        resourceRequestsDisplayModelsFlow,
    ) { groupsDisplayModels, resourceRequestsDisplayModels ->
        (groupsDisplayModels + resourceRequestsDisplayModels)
            .sortedBy { it.name }
    }
        .combine(isFetchInErrorFlow) { groupsDisplayModels, isInError ->
            if (isInError) emptyList() else groupsDisplayModels
        }
    val groups = selectableGroupsDisplayModelsFlow.asLiveData().distinctUntilChanged()
    /**
     * True when nothing is selected, which includes the empty list shown during loading or error.
     */
    val showInfoMessage = selectableGroupsDisplayModelsFlow.map { groupsDisplayModels ->
        groupsDisplayModels.none { groupDisplayModel ->
            groupDisplayModel.selected
        }
    }.asLiveData().distinctUntilChanged()
    /**
     * Exact complement of showInfoMessage, so confirm is enabled only once at least one item is
     * selected.
     */
    val isConfirmButtonEnabled: LiveData<Boolean> = selectableGroupsDisplayModelsFlow.map { groupsDisplayModels ->
        groupsDisplayModels.any { groupDisplayModel ->
            groupDisplayModel.selected
        }
    }.asLiveData().distinctUntilChanged()

    /**
     * Only onConfirm and submitErrorHandler change this, covering the submit call alone.
     */
    private val _isBlockingLoading = MutableLiveData(false)
    val isBlockingLoading: LiveData<Boolean> = _isBlockingLoading

    private val _viewEvent = MutableLiveData<Event<InterventionCreationEvent>>()
    val viewEvent: LiveData<Event<InterventionCreationEvent>> = _viewEvent

    private val _errorEvent = MutableLiveData<Event<Error>>()
    val errorEvent: LiveData<Event<Error>> = _errorEvent

    /**
     * Fetch errors
     */

    private val fetchErrorHandler = CoroutineExceptionHandler { _, _ ->
        isFetchingResourceRequestsFlow.value = false
        // Any exception in updateData's coroutine, from fetchAll or from the resource request
        // call, ends up here and is recorded as a resource request failure.
        isFetchResourceRequestsInErrorFlow.value = true
    }

    /**
     * Fetch operations
     */

    fun updateData() {
        // fetchAll finishes before resource requests are fetched, so an exception from fetchAll
        // skips fetchResourceRequests altogether.
        CoroutineScope(Dispatchers.IO + fetchErrorHandler).launch {
            groupsForInterventionCreationUseCase.fetchAll()
            fetchResourceRequests()
        }
    }

    private suspend fun fetchResourceRequests() {
        isFetchingResourceRequestsFlow.value = true
        resourceRequestsFlow.value = getResourceRequestActionsUseCase.execute()
        isFetchingResourceRequestsFlow.value = false
        // A successful fetch clears an earlier failure, so calling updateData again can clear the
        // error message.
        isFetchResourceRequestsInErrorFlow.value = false
    }

    /**
     * User actions operations
     */

    fun onGroupClick(group: InterventionCreationGroupDisplayModel) {
        when (group.type) {
            InterventionCreationGroupDisplayModelType.GROUP -> {
                selectGroup(group)
            }

            InterventionCreationGroupDisplayModelType.RESOURCE_REQUEST -> {
                selectResourceRequest(group)
            }

        }
    }

    private fun selectGroup(group: InterventionCreationGroupDisplayModel) {
        // Group ids are Int while display ids are String, so id 12 matches display id "12".
        val selectedGroup = selectedGroups.firstOrNull { it.id.toString() == group.id }
        if (selectedGroup != null) {
            selectedGroups.remove(selectedGroup)
        } else {
            // A display id that does not parse as an Int is not added, so clicking it changes
            // nothing.
            val rawId = group.id.toIntOrNull()
            if (rawId != null) {
                selectedGroups.add(
                    InterventionCreationGroup(
                        rawId,
                        group.name,
                        null,
                        null,
                    ),
                )
            }
        }
        // The new list triggers recomposition of the group display models with the current
        // selection.
        selectedGroupsIdsFlow.value = selectedGroups.map { it.id }
    }

    private fun selectResourceRequest(group: InterventionCreationGroupDisplayModel) {
        // Resource requests are matched by formattedId, so they need no numeric id.
        val selectedResourceRequest =
            selectedResourceRequests.firstOrNull { it.formattedId() == group.id }
        if (selectedResourceRequest == null) {
            // The full action is taken from the latest fetched list; if it is no longer there, the
            // click selects nothing.
            val resourceRequest = resourceRequestsFlow.value.firstOrNull { it.formattedId() == group.id }
            if (resourceRequest != null) {
                selectedResourceRequests.add(resourceRequest)
            }
        } else {
            selectedResourceRequests.remove(selectedResourceRequest)
        }
        selectedResourceRequestsIdsFlow.value = selectedResourceRequests.map { it.formattedId() }
    }

    fun onConfirm() {
        // submitErrorHandler is declared below but is a property set at construction, so it exists
        // by the time onConfirm can be called.
        CoroutineScope(Dispatchers.IO + submitErrorHandler).launch {
            // postValue is required because this runs on an IO thread, not the main thread.
            _isBlockingLoading.postValue(true)
            val lat = bundleFromPreviousStep.getDouble(
                ArgumentsKeys.INTERVENTION_CREATION_LATITUDE.key
            )
            // Bundle.getDouble returns 0.0 when the key is absent, so a missing coordinate is sent
            // as 0.0.
            val lng = bundleFromPreviousStep.getDouble(
                ArgumentsKeys.INTERVENTION_CREATION_LONGITUDE.key
            )
            // The cast throws when the area is absent or of another type, and submitErrorHandler
            // then reports that exception's message.
            val area = bundleFromPreviousStep.getSerializable(
                ArgumentsKeys.INTERVENTION_CREATION_AREA.key
            ) as InterventionCreationArea
            // The live selection lists are passed as they are, so later clicks change the same
            // instances.
            createInterventionUseCase.create(
                lat, lng, area, selectedGroups, selectedResourceRequests,
            )
            // Wrapping in Event lets the view consume the creation notice once; it is posted only
            // if create returned without throwing.
            _viewEvent.postValue(Event(InterventionCreationEvent.MISSION_CREATED))
            _isBlockingLoading.postValue(false)
        }
    }

    /**
     * Submit operations
     */

    private val submitErrorHandler = CoroutineExceptionHandler { _, it ->
        _isBlockingLoading.postValue(false)
        // A null or blank message falls back to an Error with no message, so the view always gets
        // an event.
        if (!it.message.isNullOrBlank()) {
            _errorEvent.postValue(Event(Error(it.message)))
        } else {
            _errorEvent.postValue((Event(Error())))
        }
    }

}
