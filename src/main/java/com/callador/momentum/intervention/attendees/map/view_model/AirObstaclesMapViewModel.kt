/*
 * Drives the air obstacles layer on the map. It switches the layer's stored state through the
 * enable and disable use cases and tells the view what to do through ENABLE_LAYER or DISABLE_LAYER
 * events wrapped in Event. Three LiveData values mirror whether the layer is active and whether
 * the message and the button should be shown. Events are sent with postValue, so they can come
 * from any thread.
 */
package com.callador.momentum.intervention.attendees.map.view_model

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asLiveData
import androidx.lifecycle.distinctUntilChanged

import ch.callador.core.generic.event.Event
import ch.callador.core.intervention.air_obstacles.button.use_case.ShowAirObstaclesButtonInMapUseCase
import ch.callador.core.intervention.air_obstacles.layer.use_case.disable.AirObstaclesLayerDisableUseCase
import ch.callador.core.intervention.air_obstacles.layer.use_case.enable.AirObstaclesLayerEnableUseCase
import ch.callador.core.intervention.air_obstacles.layer.use_case.is_active.AirObstaclesLayerIsActiveUseCase
import ch.callador.core.intervention.air_obstacles.message.use_case.ShowAirObstaclesMessageInMapUseCase

import com.callador.momentum.intervention.attendees.map.events.AirObstaclesEvent
import com.callador.momentum.intervention.attendees.map.view_model.factory.AirObstaclesMapViewModelFactory

class AirObstaclesMapViewModel(
        private val airObstaclesLayerIsActiveUseCase: AirObstaclesLayerIsActiveUseCase,
        private val airObstaclesLayerDisableUseCase: AirObstaclesLayerDisableUseCase,
        private val airObstaclesLayerEnableUseCase: AirObstaclesLayerEnableUseCase,
        showAirObstaclesMessageInMapUseCase: ShowAirObstaclesMessageInMapUseCase,
        showAirObstaclesButtonInMapUseCase: ShowAirObstaclesButtonInMapUseCase
) : ViewModel() {

    private val _viewEvent = MutableLiveData<Event<AirObstaclesEvent>>()
    val viewEvent: LiveData<Event<AirObstaclesEvent>> = _viewEvent

    val isLayerActive: LiveData<Boolean>
    val showAirObstaclesMessage: LiveData<Boolean>
    val showAirObstaclesButton: LiveData<Boolean>

    init {
        // When the layer is already active at creation, an ENABLE_LAYER event is queued, so the
        // newly attached view turns the layer on without a click.
        if (airObstaclesLayerIsActiveUseCase.isActive()) {
            enableLayer()
        }

        isLayerActive = airObstaclesLayerIsActiveUseCase
                .isActiveObservable()
                .distinctUntilChanged()

        // showMessage yields a Flow, which asLiveData collects while the LiveData has active
        // observers.
        showAirObstaclesMessage = showAirObstaclesMessageInMapUseCase
                .showMessage()
                .asLiveData()
                .distinctUntilChanged()

        showAirObstaclesButton = showAirObstaclesButtonInMapUseCase
                .showButton()
                .distinctUntilChanged()
    }

    fun onAirObstaclesButtonClick() {
        // The branch reads the current state, so each click flips it. The use case changes the
        // stored state first, then the matching event tells the view to add or remove the layer.
        if (airObstaclesLayerIsActiveUseCase.isActive()) {
            airObstaclesLayerDisableUseCase.disable()
            disableLayer()
        } else {
            airObstaclesLayerEnableUseCase.enable()
            enableLayer()
        }
    }

    private fun enableLayer() {
        // postValue delivers on the main thread later; if several values are posted before then,
        // only the last one reaches observers.
        _viewEvent.postValue(Event(AirObstaclesEvent.ENABLE_LAYER))
    }

    private fun disableLayer() {
        _viewEvent.postValue(Event(AirObstaclesEvent.DISABLE_LAYER))
    }

    companion object {
        fun create(fragment: Fragment): AirObstaclesMapViewModel {
            val applicationContext = fragment.requireContext()
            val factory = AirObstaclesMapViewModelFactory(applicationContext)
            return ViewModelProvider(fragment, factory)[AirObstaclesMapViewModel::class.java]
        }
    }
}
