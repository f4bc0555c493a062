/*
 * Passes the list of next user statuses held by the factory straight into a new
 * AdvancedStatusSelectorViewModel, with no service locator involved.
 */
package com.callador.momentum.intervention.user_status.change_status.advanced_status_selector.view_model.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.callador.momentum.intervention.user_status.change_status.advanced_status_selector.view_model.AdvancedStatusSelectorViewModel
import com.callador.momentum.intervention.user_status.display_model.UserStatusDisplayModel

class AdvancedStatusSelectorViewModelFactory(
    private val nextUserStatus: List<UserStatusDisplayModel>
) : ViewModelProvider.Factory {

    /**
     * The list goes over as given, so an empty list reaches the view model empty; modelClass is
     * not checked.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return AdvancedStatusSelectorViewModel(nextUserStatus) as T
    }
}
