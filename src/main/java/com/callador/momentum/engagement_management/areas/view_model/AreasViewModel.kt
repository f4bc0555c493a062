/*
 * Backs an areas screen by exposing the use case's area list and its loading and error state as
 * LiveData, and by forwarding check and uncheck actions to the use case. The list and its loading,
 * empty and error flags all map the one stream from areasStateLiveData, so they change together.
 * Whether a parent area is given picks the mode: without one the full list is loaded, the
 * all-areas flag shows and swipe refresh is on; with one, only that area's children are fetched.
 * Write actions run on IO and hold a blocking loading flag until they finish or fail.
 */
package com.callador.momentum.engagement_management.areas.view_model

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import ch.callador.core.engagement_management.areas.model.Area
import ch.callador.core.engagement_management.areas.use_case.AreasUseCase
import ch.callador.core.engagement_management.groups.model.Group
import ch.callador.core.generic.event.Event
import ch.callador.core.generic.live_data.StateData

import com.callador.momentum.engagement_management.areas.enums.AreasViewType
import com.callador.momentum.engagement_management.areas.view_model.factory.AreasViewModelFactory

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers.IO
import kotlinx.coroutines.launch

class AreasViewModel(
    private val areasUseCase: AreasUseCase,
    private val parentArea: Area?,
    parentGroup: Group?,
) : ViewModel() {

    /**
     * Turns any failure in a write action into a one-shot error event, carrying the message only
     * when it is non-blank. It also clears the blocking flag so the screen is not left locked;
     * postValue is used because this runs off the main thread.
     */
    private val genericErrorHandler =
        CoroutineExceptionHandler { _, exception ->
            if (exception.message.isNullOrBlank()) {
                _errorEvent.postValue(Event(Error()))
            } else {
                _errorEvent.postValue(Event(Error(exception.message)))
            }
            _isBlockingLoading.postValue(false)
        }

    internal val _errorEvent = MutableLiveData<Event<Error>>()
    val errorEvent: LiveData<Event<Error>> = _errorEvent

    val areaAll = areasUseCase.areaAllLiveData()
    private val _areaAllFlagVisibility = MutableLiveData(true)
    val areaAllFlagVisibility: LiveData<Boolean> = _areaAllFlagVisibility

    private val _parentGroupName = MutableLiveData("")
    val parentGroupName: LiveData<String> = _parentGroupName

    /**
     * Without a parent group the name stays "", so this is false and the group header stays
     * hidden.
     */
    val parentGroupNameVisibility = Transformations.map(_parentGroupName) { it.isNotBlank() }

    private val _areas = areasUseCase.areasStateLiveData()
    /**
     * Null data, for example while loading, becomes an empty list, so observers never receive
     * null.
     */
    val areas = Transformations.map(_areas) { it.data ?: listOf() }
    val isLoading = Transformations.map(_areas) { it.status == StateData.StateDataStatus.LOADING }

    internal val _isBlockingLoading = MutableLiveData(false)
    val isBlockingLoading: LiveData<Boolean> = _isBlockingLoading

    private val _isSwipeRefreshEnabled = MutableLiveData(true)
    val isSwipeRefreshEnabled: LiveData<Boolean> = _isSwipeRefreshEnabled

    val emptyMessageVisibility: LiveData<Boolean> =
        Transformations.map(_areas) {
            // Shown only after a successful load with no items; a LOADING state with null data
            // shows neither this nor the error message.
            it.status === StateData.StateDataStatus.SUCCESS && it.data.isNullOrEmpty()
        }

    val errorMessageVisibility: LiveData<Boolean> =
        Transformations.map(_areas) { it.status === StateData.StateDataStatus.ERROR }

    val emptyMessageResourceName: LiveData<String> = MutableLiveData("no_data_found")

    val errorMessageResourceName: LiveData<String> = MutableLiveData("generic_error")

    init {
        // Set with value in the constructor so the first observers already see the mode; only root
        // mode, with no parent area, shows the all-areas flag and allows swipe refresh.
        _areaAllFlagVisibility.value = parentArea == null
        _isSwipeRefreshEnabled.value = parentArea == null
        _parentGroupName.value = parentGroup?.name ?: ""
    }

    fun fetch() {
        // Only the root list is invalidated before refetching; a child fetch leaves it as it is.
        if (parentArea == null) {
            areasUseCase.invalidate()
        }
        CoroutineScope(IO).launch {
            if (parentArea != null) {
                // parentArea is a val, so the smart cast to non-null still holds inside the
                // coroutine.
                areasUseCase.fetchBy(parentArea.id)
            } else {
                areasUseCase.fetchAll()
            }
        }
    }

    /**
     * The flag is posted before launching so the block shows before the IO work starts. Acting on
     * area.leafs means checking a parent area enables its leaf areas.
     */
    fun onChecked(area: Area) {
        _isBlockingLoading.postValue(true)
        CoroutineScope(IO + genericErrorHandler).launch {
            areasUseCase.enableAreas(area.leafs)
            _isBlockingLoading.postValue(false)
        }
    }

    fun onUnchecked(area: Area) {
        _isBlockingLoading.postValue(true)
        CoroutineScope(IO + genericErrorHandler).launch {
            areasUseCase.disableAreas(area.leafs)
            _isBlockingLoading.postValue(false)
        }
    }

    fun onAllAreasChecked() {
        _isBlockingLoading.postValue(true)
        CoroutineScope(IO + genericErrorHandler).launch {
            areasUseCase.checkAreaAllFlag()
            _isBlockingLoading.postValue(false)
        }
    }

    fun onAllAreasUnchecked() {
        _isBlockingLoading.postValue(true)
        CoroutineScope(IO + genericErrorHandler).launch {
            areasUseCase.unCheckAreaAllFlag()
            _isBlockingLoading.postValue(false)
        }
    }

    companion object {

        /**
         * ViewModelProvider keeps one instance per fragment and uses the factory only when none
         * exists yet, so a later call with another parentArea gets the existing instance back.
         */
        fun createForAreas(
            fragment: Fragment,
            engagementProfileUuid: String,
            parentArea: Area?,
        ): AreasViewModel {
            return ViewModelProvider(
                fragment,
                AreasViewModelFactory(
                    fragment.requireContext(),
                    AreasViewType.AREAS,
                    engagementProfileUuid,
                    parentArea
                )
            ).get(AreasViewModel::class.java)
        }

        /**
         * Same as createForAreas but in the areas-in-groups mode, and it also passes parentGroup,
         * whose name fills the group header.
         */
        fun createForAreasInGroups(
            fragment: Fragment,
            engagementProfileUuid: String?,
            parentArea: Area?,
            parentGroup: Group?,
        ): AreasViewModel {
            return ViewModelProvider(
                fragment,
                AreasViewModelFactory(
                    fragment.requireContext(),
                    AreasViewType.AREAS_IN_GROUPS,
                    engagementProfileUuid,
                    parentArea,
                    parentGroup
                )
            ).get(AreasViewModel::class.java)
        }
    }
}
