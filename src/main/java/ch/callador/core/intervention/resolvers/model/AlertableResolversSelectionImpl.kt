/*
 * Merges the fetched resolvers with a list of selected resolver ids into one LiveData of state,
 * where each resolver carries a selected flag. Selection lives in one mutable id list: every
 * select or deselect method edits it and posts it to a second mediator. Each such post, and each
 * new resolvers state, re-runs postValueToResolversMediator. That merge forwards loading and error
 * states, prunes ids whose resolver is gone, and emits the flagged list. The companion holds one
 * shared instance, so newInstance must run before getInstance.
 */
package ch.callador.core.intervention.resolvers.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

import ch.callador.core.generic.live_data.StateData
import ch.callador.core.generic.live_data.postErrorState
import ch.callador.core.generic.live_data.postLoadingState
import ch.callador.core.generic.live_data.postSuccessState
import ch.callador.core.intervention.attendees.model.AttendeeGroup
import ch.callador.core.intervention.resolvers.use_case.GetAlertableResolversUseCase

class AlertableResolversSelectionImpl private constructor(alertableResolversUseCase: GetAlertableResolversUseCase) :
    AlertableResolversSelection {

    companion object {

        private var instance: AlertableResolversSelectionImpl? = null

        /**
         * Factory method to create a new Mediator for alertable Resolvers Selection
         *
         * @param alertableResolversUseCase GetAlertableResolversUseCase
         *
         * @return AlertableResolversSelectionImpl
         */
        fun newInstance(alertableResolversUseCase: GetAlertableResolversUseCase): AlertableResolversSelectionImpl {
            // Each call replaces the stored instance, so holders of an earlier one keep a separate
            // selection that getInstance no longer returns.
            instance = AlertableResolversSelectionImpl(alertableResolversUseCase)
            return instance!!
        }

        /**
         * Static object of the AlertableResolversSelectionImpl
         *
         * @return AlertableResolversSelectionImpl
         */
        fun getInstance(): AlertableResolversSelectionImpl {
            // Throws a NullPointerException if newInstance has not run yet.
            return instance!!
        }

    }

    private val alertableResolversUseCase: GetAlertableResolversUseCase =
        alertableResolversUseCase

    /**
     * The same list object is posted after every change, so observers receive this mutable list
     * itself rather than a snapshot.
     */
    private val selectedResolvers: MutableList<Int> = mutableListOf()

    private val _selectedResolversLiveData = MediatorLiveData<MutableList<Int>>()

    private val _resolversMediatorStateLiveData = MediatorLiveData<StateData<MutableList<SelectableResolver>>>()

    init {
        // A new resolvers state is merged with the latest selection value held by the selection
        // mediator.
        _resolversMediatorStateLiveData.addSource(alertableResolversUseCase.resolvers()) { resolversStateData ->
            postValueToResolversMediator(resolversStateData, _selectedResolversLiveData.value)
        }

        // A new selection is merged with the latest resolvers state, which is read directly from
        // the use case.
        _resolversMediatorStateLiveData.addSource(_selectedResolversLiveData) { selectedResolvers ->
            postValueToResolversMediator(
                alertableResolversUseCase.resolvers().value,
                selectedResolvers
            )
        }

        // Gives the selection mediator its first value; until this post is delivered, the
        // selection is null and merges return early.
        _selectedResolversLiveData.postValue(selectedResolvers)
    }

    override fun resolversStateLiveData(): LiveData<StateData<MutableList<SelectableResolver>>> =
        _resolversMediatorStateLiveData

    private fun postValueToResolversMediator(
        resolversStateData: StateData<MutableList<Resolver>>?,
        selectedResolvers: MutableList<Int>?
    ) {
        // Nothing is emitted until both inputs exist, for example before the first fetch
        // completes.
        if (resolversStateData == null || selectedResolvers == null) {
            return
        }

        when (resolversStateData.status) {
            // Assumes an ERROR state always carries an error; a null error would throw here.
            StateData.StateDataStatus.ERROR -> postErrorState(
                _resolversMediatorStateLiveData,
                resolversStateData.error!!
            )
            StateData.StateDataStatus.LOADING -> postLoadingState(_resolversMediatorStateLiveData)
            else -> {
                // A non-error, non-loading state with null data emits nothing.
                resolversStateData.data?.let { resolvers ->
                    val newSelectedResolversIds: List<Int> =
                        filterSelectedResolversIdsByRemovingMissingResolvers(
                            selectedResolvers,
                            resolvers
                        )

                    // Example: selected [3, 7] and resolver ids [3, 5] give [3]. Because the sizes
                    // differ, 7 is dropped from the shared list and the list is reposted. That
                    // triggers one more merge, which finds equal sizes and stops, so the loop
                    // ends.
                    if (newSelectedResolversIds.size != selectedResolvers.size) {
                        this.selectedResolvers.retainAll(newSelectedResolversIds)
                        _selectedResolversLiveData.postValue(this.selectedResolvers)
                    }

                    val resolversWithSelectedState: MutableList<SelectableResolver> =
                        createResolversWithSelectedState(resolvers, newSelectedResolversIds)
                    postSuccessState(
                        _resolversMediatorStateLiveData,
                        resolversWithSelectedState
                    )
                }
            }
        }
    }

    

    /**
     * Filters the current selected resolvers Ids and post only the Ids that have a
     * corresponding resolver. For example, if a resolver was deleted from the pool, then
     * is possible his id to still be in selected resolvers List
     *
     * @param selectedResolvers MutableList<Int>
     * @param resolvers MutableList<Resolver>
     *
     * @return List<Int>
     */
    private fun filterSelectedResolversIdsByRemovingMissingResolvers(
        selectedResolvers: MutableList<Int>,
        resolvers: MutableList<Resolver>
    ): List<Int> =
        selectedResolvers.filter { it -> resolvers.map { resolver -> resolver.id }.contains(it) }

    /**
     * Creates a SelectableResolver list given two lists. A Resolver list and a selected Resolvers
     * Id's list
     *
     * @param resolvers MutableList<Resolver>
     * @param selectedResolvers List<Int>
     *
     * @return MutableList<SelectableResolver>
     */
    private fun createResolversWithSelectedState(
        resolvers: MutableList<Resolver>,
        selectedResolvers: List<Int>
    ): MutableList<SelectableResolver> =
        resolvers.map { resolver ->
            SelectableResolver(
                resolver.id,
                resolver.firstName,
                resolver.lastName,
                selectedResolvers.contains(resolver.id),
                resolver.phone,
                resolver.picket,
                resolver.groups,
                addGroupAllToAreaGroups(resolver)
            )
        }.toMutableList()
    

    /**
     * Adds group All as first option to the list of groups, but only when the 'isInMissionArea" option is true
     *
     * @param resolver Resolver
     *
     * @return MutableList<AttendeeGroup>
     */
    private fun addGroupAllToAreaGroups(resolver: Resolver): MutableList<AttendeeGroup> {

        if (!resolver.isInMissionArea) {
            // Resolvers outside the mission area get their own areaGroups list back unchanged,
            // with no added entry.
            return resolver.areaGroups
        }

        val areaGroups: MutableList<AttendeeGroup> = mutableListOf()
        val groupAll = AttendeeGroup(
            id = -1,
            name = "all"
        )

        // Placing the entry with id -1 first makes it the first group option for resolvers inside
        // the mission area.
        areaGroups.add(groupAll)
        areaGroups.addAll(resolver.areaGroups)

        return areaGroups
    }

    

    /**
     * Returns the internal list, not a copy, so later selection changes show through it and
     * callers can modify it.
     */
    override fun getSelectedResolversIds(): MutableList<Int> =
        selectedResolvers

    override suspend fun fetchBy(interventionId: Int) {
        // The fetched result arrives through the resolvers() source registered in init, which
        // triggers the merge.
        alertableResolversUseCase.fetchBy(interventionId)
    }

    override fun selectResolver(resolverId: Int) {
        // This guard keeps the list free of duplicates and skips a redundant post.
        if (selectedResolvers.contains(resolverId)) {
            return
        }

        selectedResolvers.add(resolverId)

        _selectedResolversLiveData.postValue(selectedResolvers)
    }

    override fun deselectResolver(resolverId: Int) {
        if (!selectedResolvers.contains(resolverId)) {
            return
        }

        // On a MutableList<Int>, remove with an Int removes that element, not the item at that
        // index.
        selectedResolvers.remove(resolverId)

        _selectedResolversLiveData.postValue(selectedResolvers)
    }

    override fun selectGroup(groupId: Int) {
        // Throws if the mediator has no value yet or its data is null, so this must run only after
        // a successful load.
        val allResolvers: MutableList<SelectableResolver> =
            _resolversMediatorStateLiveData.value!!.data!!

        // Example: for group 4, unselected A in group 4 is added, already selected B in group 4 is
        // skipped, and C in group 2 is left unchanged.
        allResolvers.forEach { resolver ->
            if (selectedResolvers.contains(resolver.id)) {
                return@forEach
            }

            val resolverGroupsIds: List<Int> =
                resolver.areaGroups.map { group -> group.id }
            if (resolverGroupsIds.contains(groupId)) {
                selectedResolvers.add(resolver.id)
            }
        }

        // A single post after the loop re-runs the merge, even when nothing was added.
        _selectedResolversLiveData.postValue(selectedResolvers)
    }

    override fun deselectGroup(groupId: Int) {
        // Same precondition as selectGroup: the mediator must already hold non-null data.
        val allResolvers: MutableList<SelectableResolver> =
            _resolversMediatorStateLiveData.value!!.data!!
        allResolvers.forEach { resolverGroup ->

            val resolverGroupsIds: List<Int> =
                resolverGroup.areaGroups.map { group -> group.id }
            val resolverIsInGroup: Boolean = resolverGroupsIds.contains(groupId)

            if (!resolverIsInGroup) {
                return@forEach
            }

            if (!selectedResolvers.contains(resolverGroup.id)) {
                return@forEach
            }

            // Only resolvers that are both in the group and selected are removed; others in the
            // selection stay selected.
            selectedResolvers.remove(resolverGroup.id)
        }

        _selectedResolversLiveData.postValue(selectedResolvers)
    }

    override fun deselectAll() {
        // Clearing the list in place keeps the same object, so references from
        // getSelectedResolversIds see it empty.
        selectedResolvers.clear()

        _selectedResolversLiveData.postValue(selectedResolvers)
    }


}
