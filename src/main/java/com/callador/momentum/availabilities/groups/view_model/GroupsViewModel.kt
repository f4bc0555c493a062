/*
 * Exposes group data from GroupsUseCase to the UI as LiveData and sends selection actions back to
 * it. A single state stream from the use case is mapped into the list, the loading flag and the
 * empty and error visibilities, so they all update from the same emission. Each user action
 * launches a use-case call on the IO dispatcher and returns at once, and results come back only
 * through that stream. The selected leaves seen once data is present are stored, and cancelling
 * disables all groups and then re-enables that stored set.
 */
package com.callador.momentum.availabilities.groups.view_model

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ch.callador.core.availabilities.groups.model.Group
import ch.callador.core.availabilities.groups.use_case.GroupsUseCase
import ch.callador.core.generic.live_data.StateData
import com.callador.momentum.availabilities.groups.view_model.factory.GroupsViewModelFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class GroupsViewModel(private val groupsUseCase: GroupsUseCase) : ViewModel() {

    companion object {
        /**
         * Tries the default provider first. If that throws, it retries with a
         * GroupsViewModelFactory built from the activity. The default factory can only create
         * classes with a no-argument constructor.
         */
        fun getOrCreateFrom(activity: FragmentActivity): GroupsViewModel {
            return try {
                ViewModelProvider(activity).get(GroupsViewModel::class.java)
            } catch (e: Exception) {
                val factory = GroupsViewModelFactory(activity)
                ViewModelProvider(activity, factory).get(GroupsViewModel::class.java)
            }
        }
    }

    /**
     * Null until selectedGroups first sees loaded data. After that it is never reassigned, so
     * later selections don't move the rollback point.
     */
    private var groupsForRollback: List<Group>? = null

    private val _groups: LiveData<StateData<List<Group>>> = groupsUseCase.groupsStateLiveData()
    /**
     * A null payload becomes an empty list, so observers never receive null.
     */
    val groups: LiveData<List<Group>> = Transformations.map(_groups) { it.data ?: emptyList() }

    // The first selection seen once data is loaded is kept so that a cancel can restore it.
    private val selectedGroups : LiveData<List<Group>> = Transformations.map(groups) { it
        .flatMap(Group::getLeafs)
        .filter(Group::isSelected)
        .also {
            // Reads _groups rather than groups because groups maps null data to an empty list and
            // can't tell "not loaded yet" from an empty result.
            if (this.groupsForRollback == null && this._groups.value?.data != null) this.groupsForRollback = it
        }
    }

    val isLoading: LiveData<Boolean> = Transformations
        .map(_groups) { it.status == StateData.StateDataStatus.LOADING }

    private val _isSwipeRefreshEnabled = MutableLiveData(true)
    val isSwipeRefreshEnabled: LiveData<Boolean> = _isSwipeRefreshEnabled

    /**
     * This map chain, including the rollback capture in selectedGroups, runs only while something
     * observes it.
     */
    val isSelectionButtonEnabled = Transformations
        .map(selectedGroups) { it.isNotEmpty() }

    private val _isSelectionButtonVisible = MutableLiveData(true)
    val isSelectionButtonVisible: LiveData<Boolean> = _isSelectionButtonVisible

    /**
     * True only after a successful load with null or empty data. An error status shows the error
     * message instead.
     */
    val emptyMessageVisibility: LiveData<Boolean> = Transformations.map(_groups) {
        it.status == StateData.StateDataStatus.SUCCESS && it.data.isNullOrEmpty()
    }

    val errorMessageVisibility: LiveData<Boolean> = Transformations.map(_groups) {
        it.status == StateData.StateDataStatus.ERROR
    }

    val emptyMessageResourceName: LiveData<String> = MutableLiveData("no_data_found")
    val errorMessageResourceName: LiveData<String> = MutableLiveData("generic_error")

    fun fetch() {
        CoroutineScope(Dispatchers.IO).launch { groupsUseCase.fetchAll() }
    }

    fun onChecked(group: Group) {
        CoroutineScope(Dispatchers.IO).launch { groupsUseCase.enableGroup(group) }
    }

    fun onUnchecked() {
        CoroutineScope(Dispatchers.IO).launch { groupsUseCase.disableGroup() }
    }

    fun cancelGroupSelection() {
        CoroutineScope(Dispatchers.IO).launch {
            // Clears every selection first, so only the stored groups end up enabled.
            groupsUseCase.disableAllGroups()
            rollbackGroups()
        }
    }

    private fun rollbackGroups() {
        CoroutineScope(Dispatchers.IO).launch {
            // If no rollback set was captured, nothing is re-enabled and all groups stay disabled.
            groupsForRollback?.forEach { groupsUseCase.enableGroup(it) }
        }
    }
}
