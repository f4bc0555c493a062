/*
 * Loads and changes which group ids are selected for one engagement profile over Retrofit, and
 * publishes each state as loading, success or error through LiveData. A map in the companion
 * object caches results per profile uuid, and every instance shares it and one LiveData. Reads are
 * served from the cache when they can be. Enabling or disabling groups updates the cached entry
 * first, then sends the whole list to the backend, and reverses the local change if that call
 * throws. fetchSelectedGroups must have filled this profile's cache entry before groups are
 * enabled or disabled.
 */
package ch.callador.api.engagement_profiles.groups.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import ch.callador.api.api.ApiEngagementProfileGroups
import ch.callador.api.api.client.ApiClient
import ch.callador.api.api.exception.throwExceptionIfNeeded
import ch.callador.api.engagement_profiles.groups.model.GroupIdDto
import ch.callador.api.engagement_profiles.groups.patch.ReplaceGroupsPatchOperations
import ch.callador.core.engagement_management.groups.model.SelectedGroups
import ch.callador.core.engagement_management.groups.repository.EngagementProfileSelectedGroupsRepository
import ch.callador.core.generic.live_data.StateData
import ch.callador.core.generic.live_data.postErrorState
import ch.callador.core.generic.live_data.postLoadingState
import ch.callador.core.generic.live_data.postSuccessState

class ApiEngagementProfileSelectedGroupsRepository(
        private val apiClient: ApiClient,
        private val engagementProfileUuid: String
) : EngagementProfileSelectedGroupsRepository {

    /**
     * Because these fields live in the companion object, instances for different profiles post to
     * the same LiveData, so observers see whichever profile posted last.
     */
    companion object {
        private val selectedGroupsLiveData = MutableLiveData<StateData<SelectedGroups>>()

        private var selectedGroupsCache = mutableMapOf<String, SelectedGroups>()
    }

    override fun selectedGroupsLiveData(): LiveData<StateData<SelectedGroups>> {
        return selectedGroupsLiveData
    }

    /**
     * This clears the cached entries of every profile, not just this one, so the next fetch for
     * any profile goes to the network.
     */
    override fun invalidate() {
        selectedGroupsCache.clear()
    }

    override suspend fun fetchSelectedGroups() {
        startLoading()

        // On a cache hit the loading state posted just above is followed at once by success, and
        // no request is made.
        selectedGroupsCache[engagementProfileUuid]?.let {
            returnResult(it)
            return
        }
        try {
            val response = apiClient.retrofit
                    .create(ApiEngagementProfileGroups::class.java)
                    .getSelectedGroups(engagementProfileUuid)
            if (response.isSuccessful) {
                selectedGroupsCache[engagementProfileUuid] = createSelectedGroups(response.body()?.groups)
                returnResult(selectedGroupsCache[engagementProfileUuid]!!)
            } else {
                // The error is posted as state and not thrown, and the cache stays empty for this
                // profile.
                returnError(response.errorBody()?.toString())
            }
        } catch (e: Exception) {
            // Exceptions are swallowed and turned into an error state, so callers of fetch never
            // see them.
            returnError("Exception fetchSelectedGroups")
        }
    }

    override suspend fun enableGroups(groupsIds: List<Int>) {
        enableGroupsLocallyToUpdateObservables(groupsIds)
        try {
            sendRequestToBackendToChangeSelectedGroups()
        } catch (e: Exception) {
            // Roll back the local change if the backend update fails
            disableGroupsLocallyToUpdateObservables(groupsIds)
            // The exception is rethrown after the rollback, unlike in fetch, so callers can react
            // to the failed change.
            throw e
        }
    }

    override suspend fun disableGroups(groupsIds: List<Int>) {
        disableGroupsLocallyToUpdateObservables(groupsIds)
        try {
            sendRequestToBackendToChangeSelectedGroups()
        } catch (e: Exception) {
            // Roll back the local change if the backend update fails
            enableGroupsLocallyToUpdateObservables(groupsIds)
            throw e
        }
    }

    private fun startLoading() {
        selectedGroupsLiveData.postLoadingState()
    }

    private fun returnResult(selectedGroups: SelectedGroups) {
        selectedGroupsLiveData.postSuccessState(selectedGroups)
    }

    private fun returnError(errorMessage: String?) {
        selectedGroupsLiveData.postErrorState(Throwable(errorMessage))
    }

    private fun createSelectedGroups(groups: List<GroupIdDto>?): SelectedGroups {
        // A missing body or a null groups list gives an empty selection rather than an error.
        if (groups == null) {
            return SelectedGroups(mutableListOf())
        }
        // Ids are deduplicated and sorted, so the DTO ids [5, 2, 5] become [2, 5].
        val enabledGroupsIds = groups
                .map { groupDto -> groupDto.id }
                .distinct()
                .sorted()
                .toMutableList()
        return SelectedGroups(enabledGroupsIds)
    }

    private suspend fun sendRequestToBackendToChangeSelectedGroups() {
        val response = apiClient.retrofit
                .create(ApiEngagementProfileGroups::class.java)
                .changeSelectedGroups(
                        engagementProfileUuid,
                        ReplaceGroupsPatchOperations(selectedGroupsCache[engagementProfileUuid]!!.asList()).operations
                )

        throwExceptionIfNeeded(response)
    }

    private fun enableGroupsLocallyToUpdateObservables(groupsIds: List<Int>) {
        // The safe call skips a missing entry, but the `!!` on the next line then throws
        // NullPointerException.
        groupsIds.forEach { groupId -> selectedGroupsCache[engagementProfileUuid]?.enable(groupId) }
        returnResult(selectedGroupsCache[engagementProfileUuid]!!)
    }

    private fun disableGroupsLocallyToUpdateObservables(groupsIds: List<Int>) {
        groupsIds.forEach { groupId -> selectedGroupsCache[engagementProfileUuid]?.disable(groupId) }
        returnResult(selectedGroupsCache[engagementProfileUuid]!!)
    }
}
