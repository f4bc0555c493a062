/*
 * Caches the selected group ids of engagement profiles and reports loading, success and error
 * states through a LiveData. fetchSelectedGroups posts loading, then serves the cached selection
 * or loads it from the server and stores it deduplicated and sorted. enableGroups and
 * disableGroups change and post the cached selection before sending the whole list to the server,
 * and on failure apply the opposite change and throw. Both dereference the cache entry, so
 * fetchSelectedGroups must have filled it for this profile first.
 */
package ch.callador.api.engagement_profiles.groups.repository

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import ch.callador.api.ApiClient
import ch.callador.api.ApiInterceptor
import ch.callador.api.Endpoints
import ch.callador.api.api.ApiEngagementProfileGroups
import ch.callador.api.engagement_profiles.groups.model.GroupIdDto
import ch.callador.api.engagement_profiles.groups.patch.ReplaceGroupsPatchOperations
import ch.callador.core.authorization.repository.AuthorizationRepository
import ch.callador.core.engagement_profiles.repository.EngagementProfileGroupsRepository
import ch.callador.core.generic.live_data.StateData
import ch.callador.core.generic.live_data.postErrorState
import ch.callador.core.generic.live_data.postLoadingState
import ch.callador.core.generic.live_data.postSuccessState
import ch.callador.core.groups.model.SelectedGroups
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class ApiEngagementProfileGroupsRepository(
    private val authorizationRepository: AuthorizationRepository,
    private val engagementProfileUuid: String
) : EngagementProfileGroupsRepository {

    override suspend fun fetchSelectedGroups() {
        startLoading()
        // A cached selection is posted as success without any request; only a successful fetch
        // fills the cache.
        val cached = selectedGroupsCache[engagementProfileUuid]
        if (cached != null) returnResult(cached)
        else {
            return try {
                val retrofit = Retrofit.Builder()
                    .baseUrl(Endpoints.BASE_URL)
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(ApiClient.clientInstance(ApiInterceptor(authorizationRepository)))
                    .build()
                    .create(ApiEngagementProfileGroups::class.java)

                val response = retrofit.getSelectedGroups(engagementProfileUuid)

                if (response.isSuccessful) {
                    // A missing body or groups list becomes an empty selection; ids [3, 1, 3] are
                    // stored as [1, 3].
                    selectedGroupsCache[engagementProfileUuid] = createSelectedGroups(response.body()?.groups)
                    returnResult(selectedGroupsCache[engagementProfileUuid]!!)
                } else {
                    // Nothing is cached on an error response, so the next fetch tries the server
                    // again.
                    returnError(response.errorBody()?.toString())
                }
            } catch (e: Exception) {
                // Any exception during the request is reported with this fixed message instead of
                // being thrown.
                returnError("Exception fetchSelectedGroups")
            }
        }
    }

    private fun startLoading() = postLoadingState(selectedGroupsLiveData)

    private fun returnResult(selectedGroups: SelectedGroups) = postSuccessState(selectedGroupsLiveData, selectedGroups)

    private fun returnError(errorMessage: String?) = postErrorState(selectedGroupsLiveData, Throwable(errorMessage))

    private fun createSelectedGroups(groups: List<GroupIdDto>?): SelectedGroups {
        return if (groups == null) SelectedGroups(mutableListOf())
        else SelectedGroups(groups.map { it.id }.distinct().sorted().toMutableList())
    }

    override suspend fun enableGroups(groupsIds: List<Int>) {
        enableGroupsLocally(groupsIds)
        // Observers see the change before the server answers; on failure the same ids are
        // disabled, which posts again, then Error is thrown.
        if (changeSelectedGroups().not()) {
            disableGroupsLocally(groupsIds)
            throw Error()
        }
    }

    override suspend fun disableGroups(groupsIds: List<Int>) {
        disableGroupsLocally(groupsIds)
        if (changeSelectedGroups().not()) {
            enableGroupsLocally(groupsIds)
            throw Error()
        }
    }

    @VisibleForTesting
    internal suspend fun changeSelectedGroups(): Boolean {
        return try {
            val retrofit = Retrofit.Builder()
                .baseUrl(Endpoints.BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .client(ApiClient.clientInstance(ApiInterceptor(authorizationRepository)))
                .build()
                .create(ApiEngagementProfileGroups::class.java)
            val geIds = selectedGroupsCache[engagementProfileUuid]!!.asList()
            val operations = ReplaceGroupsPatchOperations(geIds).operations
            val response = retrofit.changeSelectedGroups(engagementProfileUuid, operations)
            response.isSuccessful
        } catch (e: Exception) {
            false
        }
    }

    private fun enableGroupsLocally(groupsIds: List<Int>) {
        groupsIds.forEach {
            // The safe call skips a missing entry, but the !! below then throws a
            // NullPointerException.
            selectedGroupsCache[engagementProfileUuid]?.enable(it)
        }
        returnResult(selectedGroupsCache[engagementProfileUuid]!!)
    }

    private fun disableGroupsLocally(groupsIds: List<Int>) {
        groupsIds.forEach {
            selectedGroupsCache[engagementProfileUuid]?.disable(it)
        }
        returnResult(selectedGroupsCache[engagementProfileUuid]!!)
    }

    override fun selectedGroupsLiveData(): LiveData<StateData<SelectedGroups>> = selectedGroupsLiveData

    /**
     * Clears entries for every profile, not just this one, while the LiveData keeps its last
     * posted state.
     */
    override fun invalidate() = selectedGroupsCache.clear()

    companion object {
        // Held in the companion object, so all instances share this LiveData and cache, whatever
        // profile uuid each was given.
        private val selectedGroupsLiveData = MutableLiveData<StateData<SelectedGroups>>()

        private val selectedGroupsCache = mutableMapOf<String, SelectedGroups>()
    }

}
