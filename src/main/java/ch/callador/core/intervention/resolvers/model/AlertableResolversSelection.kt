package ch.callador.core.intervention.resolvers.model

import androidx.lifecycle.LiveData

import ch.callador.core.generic.live_data.StateData

/**
 * Selection is kept as resolver ids and merged with the fetched resolvers. Group operations match
 * ids in areaGroups, where id -1 is the "all" group added for resolvers in the mission area.
 */
interface AlertableResolversSelection {

    /**
     * Returns a mediator live data of resolvers with the selected state, backed by [AlertableResolversSelectionImpl]
     *
     * @return LiveData of resolvers with selected state
     */
    fun resolversStateLiveData(): LiveData<StateData<MutableList<SelectableResolver>>>

    /**
     * Returns the selected resolvers ids from resolvers list
     *
     * @return List<Int>
     */
    fun getSelectedResolversIds(): List<Int>

    /**
     * Fetches the resolvers and updates the resolvers - selected resolvers liveData
     *
     * @param interventionId Int
     */
    suspend fun fetchBy(interventionId: Int)

    /**
     * Select a resolver that has a specific id
     *
     * @param resolverId Int
     */
    fun selectResolver(resolverId: Int)

    /**
     * Deselects a resolver that has a specific id
     *
     * @param resolverId Int
     */
    fun deselectResolver(resolverId: Int)

    /**
     * Selects every resolver that in a group has a specific id
     *
     * @param groupId Int
     */
    fun selectGroup(groupId: Int)

    /**
     * Deselects alert resolvers that are selected and in a group has a specific id
     *
     * @param groupId Int
     */
    fun deselectGroup(groupId: Int)

    /**
     * Deletes all selected resolvers
     */
    fun deselectAll()

}
