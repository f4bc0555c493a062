/*
 * Loads groups through the Retrofit API client and publishes loading, success or error states on
 * one LiveData, which callers observe through groupsStateLiveData. fetchAll replaces the group
 * tree held in the companion object, so every instance of this repository shares it. fetchBy makes
 * no network call and only searches that shared tree, so it can find a group only after a
 * successful fetchAll. Each fetch posts a loading state first and then a success or error state,
 * and the protected helpers let subclasses post the same states.
 */
package ch.callador.api.groups.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import ch.callador.api.api.ApiGroups
import ch.callador.api.api.client.ApiClient
import ch.callador.api.groups.converter.toGenericGroups
import ch.callador.api.groups.model.GroupsResponseDto
import ch.callador.core.availabilities.groups.model.GenericGroup
import ch.callador.core.availabilities.groups.repository.GroupsRepository
import ch.callador.core.generic.live_data.StateData
import ch.callador.core.generic.live_data.postErrorState
import ch.callador.core.generic.live_data.postLoadingState
import ch.callador.core.generic.live_data.postSuccessState

import retrofit2.Response

open class ApiGroupsRepository(private val apiClient: ApiClient): GroupsRepository {

    companion object{
        // Groups loaded by fetchAll, searched by fetchBy
        private var groupsCache: List<GenericGroup> = emptyList()
    }

    private val _groupsLiveData: MutableLiveData<StateData<List<GenericGroup>>> =
        MutableLiveData<StateData<List<GenericGroup>>>()

    override fun groupsStateLiveData(): LiveData<StateData<List<GenericGroup>>> {
        return _groupsLiveData
    }

    override suspend fun fetchAll() {
        startLoading()
        try {
            val groups = apiClient.retrofit.create(ApiGroups::class.java)
            val response: Response<GroupsResponseDto> = groups.getGroups()
            if (response.isSuccessful) {
                // A successful response with no body or no groups list still counts as success: it
                // posts an empty list and also empties the shared cache.
                val groupsList = response.body()?.groups?.toGenericGroups() ?: emptyList()
                groupsCache = groupsList
                returnResult(groupsList)
            } else {
                returnError(response.errorBody()?.toString())
            }
        } catch (e: Exception) {
            returnError("Exception fetchAll groups")
        }
    }

    protected fun startLoading() {
        _groupsLiveData.postLoadingState()
    }

    protected fun returnResult(groups: List<GenericGroup>) {
        _groupsLiveData.postSuccessState(groups)
    }

    protected fun returnError(errorMessage: String?) {
        _groupsLiveData.postErrorState(Throwable(errorMessage))
    }

    override suspend fun fetchBy(groupId: Int) {
        startLoading()

        // Looks only in the cached tree, so before any successful fetchAll the cache is empty and
        // the result is the not-found error.
        val group = findGroupById(groupsCache, groupId)

        if (group != null) {
            if (group.childrenGroups != null) {
                returnResult(group.childrenGroups!!)
            } else {
                returnError("Group with id $groupId has no children")
            }
        } else {
            returnError("Group not found for id: $groupId")
        }
    }

    /**
     * Depth-first search in list order that checks a group before its children, so the first match
     * wins. For [A(1, children [B(2)]), C(2)] and id 2, it returns B, not C.
     */
    private fun findGroupById(groups: List<GenericGroup>, groupId: Int): GenericGroup? {
        for (group in groups) {
            if (group.id == groupId) {
                return group
            }
            if (group.childrenGroups != null) {
                val foundGroup = findGroupById(group.childrenGroups!!, groupId)
                if (foundGroup != null) {
                    return foundGroup
                }
            }
        }
        return null
    }
}
