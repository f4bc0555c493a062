/*
 * Drives a groups list screen by mapping the use case's state LiveData into list, loading, empty
 * and error streams, and by launching fetches and enable or disable calls on the IO dispatcher. A
 * parent group set through setParentGroup before fetch switches fetching from fetchAll to fetchBy
 * with that group's id and turns swipe refresh off. Checking or unchecking a group shows a
 * blocking loader while all its leafs are enabled or disabled, and any exception there posts a
 * generic error event and clears the loader.
 */
package ch.callador.core.groups

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import ch.callador.core.generic.event.Event
import ch.callador.core.generic.live_data.StateData
import ch.callador.core.groups.factory.GroupsViewModelFactory
import ch.callador.core.groups.model.Group
import ch.callador.core.groups.use_case.GroupsUseCase
import ch.callador.core.service_locator.ServiceLocator

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class GroupsViewModel(private val groupsUseCase: GroupsUseCase) : ViewModel() {
    private var parentGroup: Group? = null

    /**
     * Only the check and uncheck launches attach this handler, so a failing fetch does not post an
     * error event from here.
     */
    private val genericErrorHandler = CoroutineExceptionHandler { _, _ ->
        _errorEvent.postValue(Event(Error("generic_error")))
        _isBlockingLoading.postValue(false)
    }

    private val _errorEvent = MutableLiveData<Event<Error>>()
    val errorEvent: LiveData<Event<Error>> = _errorEvent

    /**
     * Every derived stream below maps this one source, so a single state change updates the list,
     * loader, empty and error flags together.
     */
    private val _groups: LiveData<StateData<List<Group>>> = groupsUseCase.groupsStateLiveData()
    val groups: LiveData<List<Group>> = Transformations.map(_groups) { it.data ?: emptyList() }

    val isLoading: LiveData<Boolean> = Transformations.map(_groups) { it.status == StateData.StateDataStatus.LOADING }

    private val _isBlockingLoading = MutableLiveData(false)
    val isBlockingLoading: LiveData<Boolean> = _isBlockingLoading

    private val _isSwipeRefreshEnabled = MutableLiveData(true)
    val isSwipeRefreshEnabled: LiveData<Boolean> = _isSwipeRefreshEnabled

    /**
     * The empty message shows only after a successful load with null or empty data, never while
     * loading or on error.
     */
    val emptyMessageVisibility: LiveData<Boolean> = Transformations.map(_groups) { it.status == StateData.StateDataStatus.SUCCESS && it.data.isNullOrEmpty() }

    val errorMessageVisibility: LiveData<Boolean> = Transformations.map(_groups) { it.status == StateData.StateDataStatus.ERROR }

    val emptyMessageResourceName: LiveData<String> = MutableLiveData("no_data_found")
    val errorMessageResourceName: LiveData<String> = MutableLiveData("generic_error")

    internal fun setParentGroup(parentGroup: Group) {
        this.parentGroup = parentGroup
        _isSwipeRefreshEnabled.value = false
    }

    fun fetch() {
        // Invalidation runs on the calling thread before the launch and only for the top-level
        // list.
        if (parentGroup == null) groupsUseCase.invalidate()
        CoroutineScope(Dispatchers.IO).launch {
            if (parentGroup != null) {
                groupsUseCase.fetchBy(parentGroup!!.id)
            } else {
                groupsUseCase.fetchAll()
            }
        }
    }

    fun onChecked(group: Group) {
        // The loader is reset to false at the end only if the use case call returns normally; if
        // it throws, the error handler resets it instead.
        _isBlockingLoading.postValue(true)
        CoroutineScope(Dispatchers.IO + genericErrorHandler).launch {
            groupsUseCase.enableGroups(group.leafs)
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

    companion object {

        /**
         * ViewModelProvider scoped to the fragment returns an existing instance on re-creation, so
         * the factory arguments take effect only when the model is first built.
         */
        fun create(fragment: Fragment, serviceLocator: ServiceLocator, engagementProfileUuid: String, parentGroup: Group?): GroupsViewModel {
            val context = fragment.requireContext()
            val factory = GroupsViewModelFactory(context, serviceLocator, engagementProfileUuid, parentGroup)
            return ViewModelProvider(fragment, factory).get(GroupsViewModel::class.java)
        }

    }
}
