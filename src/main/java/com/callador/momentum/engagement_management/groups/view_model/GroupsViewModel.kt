/*
 * Exposes a groups list and its loading, empty and error states to a screen, and toggles groups on
 * or off through the groups use case. All list and status values derive from one state stream from
 * the use case, so fetch only starts work and the observers pick up the outcome. Calling
 * setParentGroup before fetch limits loading to that group's children and turns off swipe refresh.
 * Toggling a group shows a blocking loader until the use case call ends or the error handler
 * clears it.
 */
package com.callador.momentum.engagement_management.groups.view_model

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.distinctUntilChanged

import ch.callador.core.engagement_management.detail.use_case.EngagementManagementAreasInGroupsUseCase
import ch.callador.core.engagement_management.groups.model.Group
import ch.callador.core.engagement_management.groups.use_case.GroupsUseCase
import ch.callador.core.engagement_management.list.model.EngagementProfile
import ch.callador.core.generic.event.Event
import ch.callador.core.generic.live_data.StateData
import ch.callador.core.generic.live_data.StateData.StateDataStatus.ERROR
import ch.callador.core.generic.live_data.StateData.StateDataStatus.LOADING
import ch.callador.core.generic.live_data.StateData.StateDataStatus.SUCCESS

import com.callador.momentum.engagement_management.groups.view_model.factory.GroupsViewModelFactory

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class GroupsViewModel(private val groupsUseCase: GroupsUseCase,
					  engagementManagementAreasInGroupsUseCase: EngagementManagementAreasInGroupsUseCase,
					  showAreasForThisEngagementProfile: Boolean) : ViewModel() {

	companion object {

		/**
		 * ViewModelProvider keys on the fragment's ViewModelStore, so repeated calls for the same
		 * fragment return the existing instance.
		 */
		fun create(fragment: Fragment, engagementProfile: EngagementProfile, parentGroup: Group?): GroupsViewModel {

			val factory = GroupsViewModelFactory(
				context = fragment.requireContext(),
				engagementProfile = engagementProfile,
				parentGroup = parentGroup)

			return ViewModelProvider(fragment, factory).get(GroupsViewModel::class.java)
		}
	}

	private var parentGroup: Group? = null

	// Reports failures of the group toggling coroutines and ends the blocking loading state
	private val genericErrorHandler = CoroutineExceptionHandler { _, exception ->

		if (exception.message.isNullOrBlank()) {
			// A null or blank message yields an Error with no text, so observers never see an
			// empty message.
			_errorEvent.postValue(Event(Error()))
		} else {
			_errorEvent.postValue(Event(Error(exception.message)))
		}

		_isBlockingLoading.postValue(false)
	}

	internal val _errorEvent = MutableLiveData<Event<Error>>()
	val errorEvent: LiveData<Event<Error>> = _errorEvent

	/**
	 * Single source for groups, isLoading, emptyMessageVisibility and errorMessageVisibility.
	 */
	private val _groups: LiveData<StateData<List<Group>>> = groupsUseCase.groupsStateLiveData()

	val groups: LiveData<List<Group>> = Transformations.map(_groups) {
		// Null data maps to an empty list, so observers never receive null.
		it.getData() ?: listOf()
	}.distinctUntilChanged()

	/**
	 * Both the use case flag and the profile flag must be true.
	 */
	val showAreas = engagementManagementAreasInGroupsUseCase.isAreasInGroups() && showAreasForThisEngagementProfile

	//region Loading and refreshing rules
	val isLoading: LiveData<Boolean> = Transformations.map(_groups) {
		it.getStatus() == LOADING
	}.distinctUntilChanged()

	internal val _isBlockingLoading = MutableLiveData(false)
	val isBlockingLoading: LiveData<Boolean> = _isBlockingLoading.distinctUntilChanged()

	private val _isSwipeRefreshEnabled = MutableLiveData(true)
	val isSwipeRefreshEnabled: LiveData<Boolean> = _isSwipeRefreshEnabled.distinctUntilChanged()

	val emptyMessageVisibility: LiveData<Boolean> = Transformations.map(_groups) {
		// Shown only after a successful load with no data; while loading or after an error it
		// stays false.
		it.getStatus() == SUCCESS && it.getData().isNullOrEmpty()
	}.distinctUntilChanged()

	val errorMessageVisibility: LiveData<Boolean> = Transformations.map(_groups) {
		it.getStatus() == ERROR
	}.distinctUntilChanged()
	//endregion

	val emptyMessageResourceName: LiveData<String> = MutableLiveData("no_data_found").distinctUntilChanged()

	val errorMessageResourceName: LiveData<String> = MutableLiveData("generic_error").distinctUntilChanged()

	/**
	 * Sets no data on its own; a later fetch call uses the stored group.
	 */
	internal fun setParentGroup(parentGroup: Group) {
		this.parentGroup = parentGroup
		_isSwipeRefreshEnabled.value = false
	}

	fun fetch() {

		// Only the top-level list is invalidated; a child list fetch leaves it as it is.
		if (parentGroup == null) {
			groupsUseCase.invalidate()
		}

		CoroutineScope(Dispatchers.IO).launch {
			if (parentGroup != null) {
				groupsUseCase.fetchBy(parentGroup!!.id)
			} else {
				groupsUseCase.fetchAll()
			}
		}
	}

	fun onChecked(group: Group) {
		// Posted before launch so the loader appears even if the coroutine fails at once.
		_isBlockingLoading.postValue(true)
		CoroutineScope(Dispatchers.IO + genericErrorHandler).launch {
			groupsUseCase.enableGroups(group.leafs)
			// Reached only when enableGroups returns normally; on a throw, genericErrorHandler
			// clears the loader.
			_isBlockingLoading.postValue(false)
		}
	}

	fun onUnchecked(group: Group) {
		_isBlockingLoading.postValue(true)
		CoroutineScope(Dispatchers.IO + genericErrorHandler).launch {
			groupsUseCase.disableGroups(group.leafs)
			_isBlockingLoading.postValue(false)
		}
	}
}
