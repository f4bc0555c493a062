/*
 * Exposes resolver groups from an AlertableResolversSelection as LiveData for the groups screen,
 * and passes selection changes back to it. Both derived streams map the same state source, so they
 * update together.
 */
package com.callador.momentum.intervention.resolvers.selection.groups.view_model

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import ch.callador.core.generic.live_data.StateData
import ch.callador.core.intervention.resolvers.model.AlertableResolversSelection

import com.callador.momentum.intervention.resolvers.selection.groups.converter.toTeamAssemblyGroupsDisplayModel
import com.callador.momentum.intervention.resolvers.selection.groups.view_model.factory.AlertableResolversGroupsViewModelFactory

class AlertableResolversGroupsViewModel(
    private val alertableResolversSelection: AlertableResolversSelection
) : ViewModel() {

    private val _resolvers = alertableResolversSelection.resolversStateLiveData()

    val groups = Transformations.map(_resolvers) {
        // When data is null, for example while loading, this gives an empty list rather than null.
        it.data?.toTeamAssemblyGroupsDisplayModel() ?: listOf()
    }

    val emptyMessageVisibility: LiveData<Boolean> = Transformations.map(_resolvers) {
        // True only once loading succeeded with null or empty data, so loading and error states
        // keep the message hidden.
        it.status == StateData.StateDataStatus.SUCCESS && it.data.isNullOrEmpty()
    }

    val emptyMessageResourceName: LiveData<String> = MutableLiveData("no_data_found")

    companion object {
        fun create(fragment: Fragment): AlertableResolversGroupsViewModel {
            val factory = AlertableResolversGroupsViewModelFactory()
            // Scoped to the fragment, so the same instance survives that fragment's configuration
            // changes.
            return ViewModelProvider(fragment, factory)[AlertableResolversGroupsViewModel::class.java]
        }
    }

    fun selectGroup(groupId: Int) {
        alertableResolversSelection.selectGroup(groupId)
    }

    fun deselectGroup(groupId: Int) {
        alertableResolversSelection.deselectGroup(groupId)
    }
}
