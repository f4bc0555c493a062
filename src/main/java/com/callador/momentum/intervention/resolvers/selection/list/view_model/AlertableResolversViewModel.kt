/*
 * Gives a selection screen the alertable resolvers of one group. Every public resolver-derived
 * LiveData comes from the single state stream of the shared selection object. The list is filtered
 * to the group, sorted by name and converted to display rows. The loading, empty and error flags
 * follow the stream's status. Select and deselect calls pass the resolver id straight back to that
 * selection object.
 */
package com.callador.momentum.intervention.resolvers.selection.list.view_model

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.map
import ch.callador.core.generic.live_data.StateData
import ch.callador.core.intervention.resolvers.model.AlertableResolversSelection
import ch.callador.core.intervention.resolvers.model.SelectableResolver
import com.callador.momentum.intervention.resolvers.selection.list.converter.toTeamAssemblyResolverDisplayModel
import com.callador.momentum.intervention.resolvers.selection.list.display_model.AlertableResolverDisplayModel
import com.callador.momentum.intervention.resolvers.selection.list.view_model.factory.AlertableResolversViewModelFactory

class AlertableResolversViewModel(
    private val groupId: Int,
    private val alertableResolversSelection: AlertableResolversSelection
) : ViewModel() {

    private val _resolvers = alertableResolversSelection.resolversStateLiveData()
    val resolvers =
        _resolvers.map { sortedAndFilteredResolvers(it) }

    val isLoading = _resolvers.map { it.status == StateData.StateDataStatus.LOADING }
    /**
     * Empty shows only on success, and then also when data is null, because isEmpty() != false is
     * true for both null and an empty list.
     */
    val emptyMessageVisibility =
        _resolvers.map { it.status == StateData.StateDataStatus.SUCCESS && (it.data?.isEmpty() != false) }
    val errorMessageVisibility = _resolvers.map { it.status == StateData.StateDataStatus.ERROR }

    /**
     * These are constant resource names wrapped in LiveData, so the view can bind them like the
     * derived fields.
     */
    val emptyMessageResourceName: LiveData<String> = MutableLiveData("no_data_found")
    val errorMessageResourceName: LiveData<String> = MutableLiveData("generic_error")

    private fun sortedAndFilteredResolvers(
        resolvers: StateData<MutableList<SelectableResolver>>
    ): List<AlertableResolverDisplayModel> {
        // Null data gives an empty list, so observers of resolvers never get null.
        return resolvers.data?.filter {
            // Filters on areaGroups, not on the groups shown in the row. With groupId 3, a
            // resolver whose area groups have ids [1, 3] is kept and one with [2] is dropped.
            it.areaGroups.map { areaGroup -> areaGroup.id }.contains(groupId)
        }
            ?.sortedWith(compareBy({ it.firstName }, { it.lastName }))
            ?.toTeamAssemblyResolverDisplayModel() ?: emptyList()
    }

    fun selectResolver(resolverId: Int) {
        alertableResolversSelection.selectResolver(resolverId)
    }

    fun deselectResolver(resolverId: Int) {
        alertableResolversSelection.deselectResolver(resolverId)
    }

    companion object {

        /**
         * ViewModelProvider scopes the instance to the fragment, so it survives configuration
         * changes. The factory only builds on the first request, so a later call for the same
         * fragment returns the existing instance even if a different groupId is passed.
         */
        fun create(fragment: Fragment, groupId: Int): AlertableResolversViewModel {
            val factory = AlertableResolversViewModelFactory(groupId)

            val viewModelProvider = ViewModelProvider(fragment, factory)

            return viewModelProvider.get(AlertableResolversViewModel::class.java)
        }
    }
}
