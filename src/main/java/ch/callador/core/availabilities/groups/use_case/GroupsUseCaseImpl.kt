/*
 * Combines two observable sources, the group tree and the selected group ids, into one LiveData of
 * Group lists that carry a selected flag. The latest state of each source is cached in a field,
 * and every emission from either source recomputes the merged state. An error wins over loading,
 * and a success is posted only once both sides have succeeded. Fetching, selection changes and
 * resets are delegated to the repositories, and their new emissions then flow back through the
 * merge.
 */
package ch.callador.core.availabilities.groups.use_case

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import ch.callador.core.availabilities.groups.model.GenericGroup
import ch.callador.core.availabilities.groups.model.Group
import ch.callador.core.availabilities.groups.model.SelectedGroups
import ch.callador.core.availabilities.groups.repository.EngagementProfileSelectedGroupsRepository
import ch.callador.core.availabilities.groups.repository.GroupsRepository
import ch.callador.core.generic.live_data.StateData
import ch.callador.core.generic.live_data.postErrorState
import ch.callador.core.generic.live_data.postLoadingState
import ch.callador.core.generic.live_data.postSuccessState

class GroupsUseCaseImpl(
    private val groupsRepository: GroupsRepository,
    private val engagementProfileSelectedGroupsRepository: EngagementProfileSelectedGroupsRepository
) : GroupsUseCase {

    /**
     * Sole output of the class; MediatorLiveData observes its sources only while it has active
     * observers, so the merge callbacks run only while something observes it.
     */
    private val _groupsMediatorLiveData = MediatorLiveData<StateData<List<Group>>>()

    /**
     * Latest state from each source, null until that source first emits; both are read together by
     * postValueToGroupsMediator.
     */
    private var groupsMediator: StateData<List<GenericGroup>>? = null
    private var selectedGroupsMediator: StateData<SelectedGroups>? = null

    init {
        _groupsMediatorLiveData.addSource(groupsRepository.groupsStateLiveData()) { groupsMediator ->
            this.groupsMediator = groupsMediator
            postValueToGroupsMediator()
        }

        _groupsMediatorLiveData.addSource(engagementProfileSelectedGroupsRepository.selectedGroupsLiveData()) { selectedGroupsMediator ->

            this.selectedGroupsMediator = selectedGroupsMediator
            postValueToGroupsMediator()
        }
    }

    override fun groupsStateLiveData(): LiveData<StateData<List<Group>>> {

        return _groupsMediatorLiveData
    }

    override fun invalidate() {

        engagementProfileSelectedGroupsRepository.invalidate()
    }

    /**
     * Groups are requested before the selection, but the merged success appears only once both
     * have succeeded, in whichever order they arrive.
     */
    override suspend fun fetchAll() {

        groupsRepository.fetchAll()

        engagementProfileSelectedGroupsRepository.fetchSelectedGroups()
    }

    private fun postValueToGroupsMediator() {

        // A null status means that source has not emitted yet; it blocks a success but does not
        // block a loading or error from the other source.
        val groupsRepoStateType = groupsMediator?.status
        val selectedGroupsStateType = selectedGroupsMediator?.status

        if (groupsRepoStateType == StateData.StateDataStatus.ERROR) {

            returnError(groupsRepository.groupsStateLiveData().value!!.error!!)
            return
        }

        if (selectedGroupsStateType == StateData.StateDataStatus.ERROR) {

            returnError(engagementProfileSelectedGroupsRepository.selectedGroupsLiveData().value!!.error!!)
            return
        }

        // Example: groups in SUCCESS with the selection still LOADING posts loading, not a list
        // with no groups selected.
        if (groupsRepoStateType == StateData.StateDataStatus.LOADING || selectedGroupsStateType == StateData.StateDataStatus.LOADING) {

            startLoading()
            return
        }

        if (groupsRepoStateType == StateData.StateDataStatus.SUCCESS && selectedGroupsStateType == StateData.StateDataStatus.SUCCESS) {

            _groupsMediatorLiveData.postSuccessState(
                createGroups(
                    groupsMediator!!.data!!,
                    selectedGroupsMediator!!.data!!
                )
            )
        }
    }

    private fun startLoading() {

        _groupsMediatorLiveData.postLoadingState()
    }

    private fun returnError(throwable: Throwable) {

        _groupsMediatorLiveData.postErrorState(throwable)
    }

    private fun createGroups(genericGroups: List<GenericGroup>, selectedGroups: SelectedGroups): List<Group> {
        return genericGroups.map { createGroup(genericGroup = it, selectedGroups = selectedGroups) }
    }

    /**
     * Builds the tree recursively, marking each node, children included, by looking up its id in
     * the same selection; a null child list stays null and does not become empty.
     */
    private fun createGroup(genericGroup: GenericGroup, selectedGroups: SelectedGroups): Group {

        return Group(
            id = genericGroup.id,
            name = genericGroup.name,
            color = genericGroup.color,
            selected = selectedGroups.isSelected(groupId = genericGroup.id),
            groups = genericGroup.childrenGroups?.map { createGroup(genericGroup = it, selectedGroups = selectedGroups) }
        )
    }

    override suspend fun fetchBy(groupId: Int) {

        groupsRepository.fetchBy(groupId)
    }

    override suspend fun enableGroup(group: Group) {

        engagementProfileSelectedGroupsRepository.enableGroup(group)
    }

    override suspend fun disableGroup() {

        engagementProfileSelectedGroupsRepository.disableGroup()
    }

    /**
     * Delegates to the same repository reset as invalidate.
     */
    override fun disableAllGroups() {

        engagementProfileSelectedGroupsRepository.invalidate()
    }
}
