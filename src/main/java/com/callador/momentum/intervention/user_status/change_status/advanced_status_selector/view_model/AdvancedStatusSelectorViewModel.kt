package com.callador.momentum.intervention.user_status.change_status.advanced_status_selector.view_model

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import ch.callador.core.generic.event.Event
import ch.callador.core.intervention.transports.enums.TransportType

import com.callador.momentum.intervention.user_status.change_status.advanced_status_selector.view_model.factory.AdvancedStatusSelectorViewModelFactory
import com.callador.momentum.intervention.user_status.change_status.multiple_status.enums.MultipleStatusEvents
import com.callador.momentum.intervention.user_status.display_model.UserStatusDisplayModel

/**
 * View model to select the next status and, when required, a transport
 */
class AdvancedStatusSelectorViewModel(
    private val nextUserStatus: List<UserStatusDisplayModel>,
) : ViewModel() {
    private val _viewEvent = MutableLiveData<Event<MultipleStatusEvents>>()
    val viewEvent = _viewEvent as LiveData<Event<MultipleStatusEvents>>

    private var _selectedTransport: TransportType? = null
    private var _selectedUserStatus: UserStatusDisplayModel? = null

    // checks if multiple status selector should be shown or not
    private val _showStatusList = MutableLiveData(hasMoreThanOneNextStatus())
    val showStatusList = _showStatusList as LiveData<Boolean>

    // checks if any of the status need a transport selection
    private val _showTransportsList = MutableLiveData(needTransportSelection())
    val showTransportsList = _showTransportsList as LiveData<Boolean>

    // handles the enabling of the transport selection
    private val _transportsListEnabled = MutableLiveData(false)
    val transportsListEnabled = _transportsListEnabled as LiveData<Boolean>

    // handles the enabling of the send button
    private val _isSendButtonEnabled = MutableLiveData(false)
    val isSendButtonEnabled = _isSendButtonEnabled as LiveData<Boolean>

    private val _selectedUserStatusLiveData = MutableLiveData<UserStatusDisplayModel?>(null)
    val selectedUserStatusLiveData = _selectedUserStatusLiveData as LiveData<UserStatusDisplayModel?>

    private val _selectedTransportLiveData = MutableLiveData<TransportType?>(null)
    val selectedTransport = _selectedTransportLiveData as LiveData<TransportType?>

    /**
     * Must stay below every property, because selectStatus posts to these LiveData fields, which
     * would still be null if init ran first. An empty list throws here.
     */
    init {
        if (!hasMoreThanOneNextStatus()) {
            // if there is only one status possible we select it automatically
            selectStatus(nextUserStatus[0])
        }
    }

    fun selectStatus(userStatus: UserStatusDisplayModel) {
        _selectedUserStatus = userStatus
        // postValue delivers on the main thread later, and several posts made before then deliver
        // only the last value.
        _selectedUserStatusLiveData.postValue(userStatus)

        // A transport is kept when switching between two statuses that both require one.
        if (!userStatus.transportRequired) {
            // if the transport is not required for this status, remove the selected one
            _selectedTransport = null
            _selectedTransportLiveData.postValue(null)
        }

        // When no status in the list needs a transport, every pick completes the selection at once
        // and the send button is never enabled here.
        if (needTransportSelection()) {
            handleSendButtonEnabling()
            handleTransportSelectionEnabling()
        } else {
            //We submit if we dont need to select a transport
            _viewEvent.postValue(Event(MultipleStatusEvents.SELECTION_COMPLETED))
        }
    }

    fun selectTransport(transportType: TransportType) {
        _selectedTransport = transportType
        _selectedTransportLiveData.postValue(transportType)
        // With a single status it was already selected in init, so the transport is the last
        // missing choice.
        if (hasMoreThanOneNextStatus()) {
            // if he has chosed a transport only enabling of the send button is needed
            handleSendButtonEnabling()
        } else {
            //We submit if we dont have a status selector
            _viewEvent.postValue(Event(MultipleStatusEvents.SELECTION_COMPLETED))
        }
    }

    /**
     * Enabled once a status is picked that needs no transport, or once both a status and a
     * transport are picked.
     */
    private fun handleSendButtonEnabling() {
        _isSendButtonEnabled.postValue(
            // enable button if an status has been selected and doesnt require a transport selection
            // or an status has been selected and a transport has been selected
            (hasSelectedAStatus() && !_selectedUserStatus!!.transportRequired)
                    || (hasSelectedATransport() && _selectedUserStatus!!.transportRequired && hasSelectedATransport())
        )
    }

    private fun handleTransportSelectionEnabling() {
        _transportsListEnabled.postValue(
            // check if the selected status needs a transport selection
            hasSelectedAStatus() && _selectedUserStatus!!.transportRequired
        )
    }

    private fun hasSelectedAStatus(): Boolean {
        return _selectedUserStatus != null
    }

    private fun hasSelectedATransport(): Boolean {
        return _selectedTransport != null
    }

    /**
     * Falls back to the first status when none was picked. An empty list throws.
     */
    fun getSelectedStatusId() = _selectedUserStatus?.id ?: nextUserStatus[0].id

    fun getSelectedTransportType() = _selectedTransport

    private fun hasMoreThanOneNextStatus() = nextUserStatus.size > 1

    /**
     * Checks the whole list, not the selected status, so the transport list is shown even when the
     * picked status needs none.
     */
    private fun needTransportSelection() = nextUserStatus.any { it.transportRequired }

    companion object {
        fun create(
            fragment:  Fragment,
            nextUserStatus: List<UserStatusDisplayModel>,
            ) = ViewModelProvider(
            fragment, AdvancedStatusSelectorViewModelFactory(
                nextUserStatus
            )
        ).get(AdvancedStatusSelectorViewModel::class.java)
    }
}
