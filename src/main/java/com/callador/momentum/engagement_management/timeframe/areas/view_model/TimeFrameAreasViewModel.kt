/*
 * Turns the use case's area state stream into LiveData for one parent group's screen: the area
 * list, its selected leaves, loading, empty and error flags, and an all-areas switch. Fetch, check
 * and switch calls go to the use case on IO coroutines, and the resulting state comes back through
 * the mapped LiveData. When selectedAreas first sees loaded data it stores the selected leaves for
 * rollback, and thereAreSelectedAreas seeds the switch. cancelAreaSelection later clears all
 * selections and re-enables that stored set. The fetch mode also sets whether swipe refresh, the
 * switch and the selection button are visible.
 */
package com.callador.momentum.engagement_management.timeframe.areas.view_model

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map

import ch.callador.core.engagement_management.areas.model.Area
import ch.callador.core.engagement_management.groups.model.Group
import ch.callador.core.engagement_management.timeframe.areas.use_case.TimeFrameAreasUseCase
import ch.callador.core.generic.event.Event
import ch.callador.core.generic.live_data.StateData

import com.callador.momentum.engagement_management.timeframe.areas.view_model.factory.TimeFrameAreasViewModelFactory

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.combine

class TimeFrameAreasViewModel(
    private val areasUseCase: TimeFrameAreasUseCase,
    private val parentGroup: Group
) :
    ViewModel() {

    /**
     * Set only once, from the first loaded data seen by selectedAreas; while it stays null,
     * rollbackAreas enables nothing.
     */
    private var areasForRollback: List<Area>? = null

    private val _errorEvent = MutableLiveData<Event<Error>>()
    val errorEvent: LiveData<Event<Error>> = _errorEvent

    private val _areas: LiveData<StateData<List<Area>>> = areasUseCase.areasStateLiveData()

    val areas: LiveData<List<Area>> =
        _areas.map { stateData -> stateData.data ?: emptyList() }

    /**
     * Selection is read only from each area's leafs; for example, areas with leafs [a, b] and [c],
     * where a and c are selected, give [a, c].
     */
    val selectedAreas: LiveData<List<Area>> = areas.map { areas ->
        val leafAreas = arrayListOf<Area>()
        areas.forEach { area ->
            leafAreas.addAll(area.leafs)
        }

        val selectedAreas = leafAreas.filter { area ->
            area.isSelected
        }.toList()

        // Initialize rollback areas once data is available
        if (areasForRollback == null && _areas.value?.data != null) {
            areasForRollback = selectedAreas
        }

        selectedAreas
    }

    private val _areasAllSwitchValue = MutableLiveData<Boolean?>(null)
    val areasAllSwitchValue: LiveData<Boolean?> = _areasAllSwitchValue

    /**
     * The list is shown only once the switch is explicitly off, so it stays hidden while the value
     * is still null before data arrives.
     */
    val isAreasListVisible: LiveData<Boolean> = _areasAllSwitchValue.map { value ->
        value == false
    }

    val isLoading: LiveData<Boolean> = _areas.map { stateData ->
        stateData.status == StateData.StateDataStatus.LOADING
    }

    private val _isSwipeRefreshEnabled = MutableLiveData(true)
    val isSwipeRefreshEnabled: LiveData<Boolean> = _isSwipeRefreshEnabled

    private val _isAreaAllSwitchVisible = MutableLiveData(true)
    val isAreaAllSwitchVisible: LiveData<Boolean> = _isAreaAllSwitchVisible

    /**
     * The null check lets only the first loaded data seed the switch; for example, data with no
     * selected leaf starts the switch on, and later emissions never override the user's choice.
     */
    val thereAreSelectedAreas: LiveData<Boolean> = selectedAreas.map { selectedAreas ->
        val hasSelectedAreas = !selectedAreas.isNullOrEmpty()

        // Initialize the all-areas switch once data is available:
        //   on when no area is selected
        if (_areasAllSwitchValue.value == null && _areas.value?.data != null) {
            _areasAllSwitchValue.postValue(!hasSelectedAreas)
        }

        hasSelectedAreas
    }

    val isAreaAllSwitchActive: LiveData<Boolean> = areasAllSwitchValue.map { value ->
        value == true
    }

    /**
     * The button is enabled when at least one leaf is selected or the switch is on;
     * distinctUntilChanged drops repeated equal results.
     */
    val isSelectionButtonEnabled: LiveData<Boolean> =
        thereAreSelectedAreas.asFlow().combine(isAreaAllSwitchActive.asFlow()) { a, b ->
            a || b
        }.asLiveData(Dispatchers.Main).distinctUntilChanged()

    private val _isSelectionButtonVisible = MutableLiveData(true)
    val isSelectionButtonVisible: LiveData<Boolean> = _isSelectionButtonVisible

    /**
     * Shown only for a successful load with null or empty data, never while loading or after an
     * error.
     */
    val emptyMessageVisibility: LiveData<Boolean> =
        _areas.map { stateData ->
            stateData.status == StateData.StateDataStatus.SUCCESS &&
                    stateData.data.isNullOrEmpty()
        }

    val errorMessageVisibility: LiveData<Boolean> =
        _areas.map { stateData ->
            stateData.status == StateData.StateDataStatus.ERROR
        }

    /**
     * The three controls are posted after fetchByGroup in the same coroutine, so they change only
     * once that call returns.
     */
    fun fetchForGroup() {
        CoroutineScope(Dispatchers.IO).launch {
            areasUseCase.fetchByGroup(
                groupId = parentGroup.id
            )

            _isSwipeRefreshEnabled.postValue(true)
            _isAreaAllSwitchVisible.postValue(true)
            _isSelectionButtonVisible.postValue(true)
        }
    }

    /**
     * Area mode hides swipe refresh, the switch and the selection button after fetchByArea
     * returns.
     */
    fun fetchForArea(area: Area) {
        CoroutineScope(Dispatchers.IO).launch {
            areasUseCase.fetchByArea(areaId = area.id)

            _isSwipeRefreshEnabled.postValue(false)
            _isAreaAllSwitchVisible.postValue(false)
            _isSelectionButtonVisible.postValue(false)
        }
    }

    fun onChecked(area: Area) {
        CoroutineScope(Dispatchers.IO).launch {
            // Enable all leaf areas of the selected area
            areasUseCase.enableAreas(areas = area.leafs)
        }
    }

    fun onUnchecked(area: Area) {
        CoroutineScope(Dispatchers.IO).launch {
            // Disable all leaf areas of the selected area
            areasUseCase.disableAreas(areas = area.leafs)
        }
    }

    /**
     * Turning the switch on clears every selection; turning it off keeps the current one.
     */
    fun changeAreaAllSwitchValue(newValue: Boolean) {
        _areasAllSwitchValue.postValue(newValue)

        // Remove selected areas, if AreaAllSwitch is set to true
        if (newValue) {
            disableAllAreas()
        }
    }

    fun cancelAreaSelection() {
        // Restore old areas selection
        CoroutineScope(Dispatchers.IO).launch {
            // Remove all selected areas before restoring the previous ones
            areasUseCase.disableAllAreas()
            // Runs only after disableAllAreas returns in this coroutine, so the stored leaves are
            // re-enabled on top of an empty selection.
            rollbackAreas()
        }
    }

    private fun disableAllAreas() {
        CoroutineScope(Dispatchers.IO).launch {
            // Remove all selected areas
            areasUseCase.disableAllAreas()
        }
    }

    private fun rollbackAreas() {
        // Restore local areas values
        CoroutineScope(Dispatchers.IO).launch {
            // Each stored leaf is enabled with its own use-case call, one after another.
            areasForRollback
                ?.forEach { area ->
                    areasUseCase.enableAreas(areas = listOf(area))
                } ?: return@launch
        }
    }

    companion object {
        /**
         * Returns the activity-scoped instance when the plain provider can supply it. If that get
         * throws, the exception is ignored and the factory builds one with this parentGroup. An
         * existing instance keeps the group it was created with.
         */
        fun getOrCreateFrom(
            activity: FragmentActivity,
            parentGroup: Group
        ): TimeFrameAreasViewModel {
            // Try to retrieve an existing instance
            try {
                return ViewModelProvider(activity).get(TimeFrameAreasViewModel::class.java)
            } catch (e: Exception) {
            }

            val factory = TimeFrameAreasViewModelFactory(
                activity,
                parentGroup
            )
            return ViewModelProvider(activity, factory).get(TimeFrameAreasViewModel::class.java)
        }
    }
}
