/*
 * Exposes the use case's area state as LiveData for an area selection screen. Raw state in _areas
 * feeds the area list, its selected leaves and the loading, empty and error flags. The all-areas
 * switch is seeded once, from whether any leaf is selected when data first arrives. User actions
 * run use-case calls in new IO coroutines. The first loaded selection is kept so
 * cancelAreaSelection can restore it.
 */
package com.callador.momentum.availabilities.areas.view_model

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import ch.callador.core.availabilities.areas.model.Area
import ch.callador.core.availabilities.timeframe.areas.use_case.TimeFrameAreasUseCase
import ch.callador.core.generic.live_data.StateData
import com.callador.momentum.availabilities.areas.view_model.factory.AreasViewModelFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

class AreasViewModel (private val areasUseCase: TimeFrameAreasUseCase) : ViewModel() {

    private val _areas = areasUseCase.areasStateLiveData()
    val areas = _areas.map {
        it.data ?: listOf()
    }

    /**
     * Set once by selectedAreas, on the first emission with non-null data, and never replaced by
     * later reloads. Because map only runs while observed, it stays null until
     * isSelectionButtonEnabled is observed.
     */
    private var areasForRollback: List<Area>? = null

    /**
     * Flattens each area to its leaves and keeps the selected ones, e.g. parents with leaves [a✓,
     * b] and [c✓] give [a, c].
     */
    private val selectedAreas = areas.map { areas ->
            val selected = areas
                .flatMap{ it.getLeafs() }
                .filter{ it.isSelected() }
            // Remember the first loaded selection so it can be restored on cancel
            if (areasForRollback == null && _areas.value?.data != null) {
                areasForRollback = selected
            }
            selected
        }

    private val _areasAllSwitchValue = MutableLiveData<Boolean?>(null)
    val areasAllSwitchValue: LiveData<Boolean?> = _areasAllSwitchValue
    /**
     * The list shows only when the switch is explicitly off; the unseeded null hides it, as true
     * does.
     */
    val isAreasListVisible: LiveData<Boolean> = _areasAllSwitchValue.map { isOn: Boolean? ->
        isOn == false
    }

    val isLoading = _areas.map { it.status == StateData.StateDataStatus.LOADING }

    private val _isSwipeRefreshEnabled: MutableLiveData<Boolean> = MutableLiveData(true)
    val isSwipeRefreshEnabled: LiveData<Boolean> = _isSwipeRefreshEnabled

    private val _isAreaAllSwitchVisible: MutableLiveData<Boolean> = MutableLiveData(true)
    val isAreaAllSwitchVisible: LiveData<Boolean> = _isAreaAllSwitchVisible

    private val thereAreSelectedAreas = selectedAreas.map{
        val selectedAreasAreNotEmpty = it.isNotEmpty()
        // Seeds the switch only on the first loaded data: no selected leaves posts true (all
        // areas), any selected leaf posts false.
        if (_areasAllSwitchValue.value == null && _areas.value?.data != null) {
            _areasAllSwitchValue.postValue(!selectedAreasAreNotEmpty)
        }

        selectedAreasAreNotEmpty
    }

    private val isAreaAllSwitchActive = areasAllSwitchValue.map { it == true }

    /**
     * Enabled when a leaf is selected or the switch is on; combine emits only after both flows
     * have a value, and distinctUntilChanged drops repeats.
     */
    val isSelectionButtonEnabled = thereAreSelectedAreas.asFlow()
        .combine( isAreaAllSwitchActive.asFlow() ) { withSelectedAreas, allAreas ->
            withSelectedAreas || allAreas
        }
        .asLiveData(Dispatchers.Main)
        .distinctUntilChanged()

    private val _isSelectionButtonVisible: MutableLiveData<Boolean> = MutableLiveData(true)
    val isSelectionButtonVisible: LiveData<Boolean> = _isSelectionButtonVisible

    val emptyMessageVisibility = _areas.map {
        it.status == StateData.StateDataStatus.SUCCESS && it.data.isNullOrEmpty()
    }

    val errorMessageVisibility = _areas.map {
        it.status == StateData.StateDataStatus.ERROR
    }

    fun fetchAll() {
        CoroutineScope(Dispatchers.IO).launch {
            areasUseCase.fetchAll()

            // The flags are posted only after the fetch returns; fetchForArea below hides the same
            // three controls that this restores.
            _isSwipeRefreshEnabled.postValue(true)
            _isAreaAllSwitchVisible.postValue(true)
            _isSelectionButtonVisible.postValue(true)
        }
    }

    fun fetchForArea(area: Area) {
        CoroutineScope(Dispatchers.IO).launch {
            areasUseCase.fetchByArea(area.id)

            _isSwipeRefreshEnabled.postValue(false)
            _isAreaAllSwitchVisible.postValue(false)
            _isSelectionButtonVisible.postValue(false)
        }
    }

    fun onChecked(area: Area) {
        CoroutineScope(Dispatchers.IO).launch {
            areasUseCase.enableAreas(area.getLeafs())
        }
    }

    fun onUnchecked(area: Area) {
        CoroutineScope(Dispatchers.IO).launch {
            areasUseCase.disableAreas(area.getLeafs())
        }
    }

    fun changeAreaAllSwitchValue(newValue: Boolean) {
        // Switching on also clears every area selection; switching off changes only the switch.
        _areasAllSwitchValue.postValue(newValue)

        if (newValue) {
            disableAllAreas()
        }
    }

    fun cancelAreaSelection() {
        // Clears all areas, then rollbackAreas starts a separate coroutine that re-enables each
        // captured leaf in its own call. If nothing was captured, all areas stay disabled.
        CoroutineScope(Dispatchers.IO).launch {
            areasUseCase.disableAllAreas()
            rollbackAreas()
        }
    }

    private fun disableAllAreas() {
        CoroutineScope(Dispatchers.IO).launch {
            areasUseCase.disableAllAreas()
        }
    }

    private fun rollbackAreas() {
        CoroutineScope(Dispatchers.IO).launch {
            areasForRollback?.let {
                for (area in it) {
                    areasUseCase.enableAreas(listOf(area))
                }
            }
        }
    }

    companion object {
        fun getOrCreateFrom(activity: FragmentActivity): AreasViewModel {
            // Tries the default provider first and, if that throws, retries with a factory built
            // from the activity; either way the instance is scoped to the activity, so its
            // fragments share it.
            return try {
                ViewModelProvider(activity).get(AreasViewModel::class.java)
            } catch (e: Exception) {
                val factory = AreasViewModelFactory(activity)
                ViewModelProvider(activity, factory).get(AreasViewModel::class.java)
            }
        }
    }
}
