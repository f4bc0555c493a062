/*
 * Merges the group tree from GroupsRepository with the selected ids from the selected-groups
 * repository into one LiveData of Group trees marked selected or not. A MediatorLiveData keeps the
 * latest state of each source and recomputes on every emission from either. Errors win over
 * loading, and a success is posted only once both sources have succeeded. Selection changes and
 * invalidation go straight to the selection repository.
 */
package ch.callador.core.engagement_management.groups.use_case

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

import ch.callador.core.engagement_management.groups.model.GenericGroup
import ch.callador.core.engagement_management.groups.model.Group
import ch.callador.core.engagement_management.groups.model.GroupSelectable
import ch.callador.core.engagement_management.groups.model.SelectedGroups
import ch.callador.core.engagement_management.groups.repository.EngagementProfileSelectedGroupsRepository
import ch.callador.core.engagement_management.groups.repository.GroupsRepository
import ch.callador.core.generic.live_data.StateData
import ch.callador.core.generic.live_data.postErrorState
import ch.callador.core.generic.live_data.postLoadingState
import ch.callador.core.generic.live_data.postSuccessState

class GroupsUseCaseImpl(
    private val groupsRepository: GroupsRepository,
    private val engagementProfileSelectedGroupsRepository: EngagementProfileSelectedGroupsRepository
) : GroupsUseCase {

    /**
     * Latest state from each source, null until that source first emits; while one is null, no
     * success can be posted.
     */
    private var groupsMediator: StateData<List<GenericGroup>>? = null
    private var selectedGroupsMediator: StateData<SelectedGroups>? = null
    /**
     * Sources are attached at construction, but MediatorLiveData only observes them while it has
     * active observers.
     */
    private val _groupsMediatorLiveData = MediatorLiveData<StateData<List<Group>>>().apply {
        addSource(groupsRepository.groupsStateLiveData()) {
            groupsMediator = it
            postValueToGroupsMediator()
        }
        addSource(engagementProfileSelectedGroupsRepository.selectedGroupsLiveData()) {
            selectedGroupsMediator = it
            postValueToGroupsMediator()
        }
    }

    override fun groupsStateLiveData(): LiveData<StateData<List<Group>>> = _groupsMediatorLiveData

    override fun invalidate() = engagementProfileSelectedGroupsRepository.invalidate()

    /**
     * Suspends through the group fetch before starting the selection fetch.
     */
    override suspend fun fetchAll() {
        groupsRepository.fetchAll()
        engagementProfileSelectedGroupsRepository.fetchSelectedGroups()
    }

    private fun postValueToGroupsMediator() {
        // Branch order sets priority: group error, then selection error, then loading if either
        // source loads, then success only when both succeed. For example, groups SUCCESS with
        // selection LOADING posts loading, and groups ERROR with selection SUCCESS posts the group
        // error. Any other mix, such as one source still null and the other SUCCESS, posts
        // nothing.
        when {
            groupsMediator?.status == StateData.StateDataStatus.ERROR -> {
                returnError(groupsRepository.groupsStateLiveData().value!!.error!!)
            }
            selectedGroupsMediator?.status == StateData.StateDataStatus.ERROR -> {
                returnError(
                    engagementProfileSelectedGroupsRepository.selectedGroupsLiveData()
                        .value!!
                        .error!!
                )
            }
            groupsMediator?.status == StateData.StateDataStatus.LOADING ||
                    selectedGroupsMediator?.status == StateData.StateDataStatus.LOADING -> {
                startLoading()
            }
            groupsMediator?.status == StateData.StateDataStatus.SUCCESS &&
                    selectedGroupsMediator?.status == StateData.StateDataStatus.SUCCESS -> {
                _groupsMediatorLiveData.postSuccessState(
                    createGroups(
                        genericGroups = groupsMediator!!.data!!,
                        selectedGroups = selectedGroupsMediator!!.data!!
                    )
                )
            }
        }
    }

    private fun startLoading() = _groupsMediatorLiveData.postLoadingState()

    private fun returnError(throwable: Throwable) = _groupsMediatorLiveData.postErrorState(throwable)

    private fun createGroups(
        genericGroups: List<GenericGroup>,
        selectedGroups: SelectedGroups
    ): List<Group> {
        // Keeps the order of the generic groups.
        return genericGroups.map { createGroup(it, selectedGroups) }
    }

    private fun createGroup(
        genericGroup: GenericGroup,
        selectedGroups: SelectedGroups
    ): Group {
        // Copies id, name, color and selectability, marks the group selected when its id is in the
        // selected set, and converts children recursively with the same selection; a null child
        // list stays null.
        return Group(
            id = genericGroup.id,
            name = genericGroup.name,
            color = genericGroup.color,
            selected = selectedGroups.isSelected(genericGroup.id),
            selectable = GroupSelectable(
                isSelectable = genericGroup.selectable.isSelectable,
                whyIsNotSelectableMessage = genericGroup.selectable.whyIsNotSelectableMessage
            ),
            genericGroup.childrenGroups?.map { createGroup(it, selectedGroups) }
        )
    }

    override suspend fun fetchBy(groupId: Int) {
        groupsRepository.fetchBy(groupId)
    }

    override suspend fun enableGroups(groups: List<Group>) {
        // Only the ids reach the selection repository.
        engagementProfileSelectedGroupsRepository.enableGroups(groups.map { it.id })
    }

    override suspend fun disableGroups(groups: List<Group>) {
        engagementProfileSelectedGroupsRepository.disableGroups(groups.map { it.id })
    }
}
