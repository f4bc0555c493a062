/*
 * Loads the area tree from the API and publishes loading, success or error states through one
 * LiveData. fetchAll fills an in-memory cache that fetchBy then searches depth-first, posting the
 * matching area's children.
 */
package ch.callador.api.areas.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import ch.callador.api.api.ApiAreas
import ch.callador.api.api.client.ApiClient
import ch.callador.api.areas.converter.toAreas
import ch.callador.core.availabilities.areas.model.GenericArea
import ch.callador.core.availabilities.areas.repository.AreasRepository
import ch.callador.core.generic.live_data.StateData
import ch.callador.core.generic.live_data.postErrorState
import ch.callador.core.generic.live_data.postLoadingState
import ch.callador.core.generic.live_data.postSuccessState

open class ApiAreasRepository(private val apiClient: ApiClient) : AreasRepository {

    /**
     * Held in the companion, so all instances share it; while it is still empty, fetchBy posts the
     * not-found error.
     */
    companion object {
        // for cache management in memory
        private var areasCache = emptyList<GenericArea>()

    }

    private val _areasLiveData = MutableLiveData<StateData<List<GenericArea>>>()
    override fun areasStateLiveData(): LiveData<StateData<List<GenericArea>>> {
        return _areasLiveData
    }

    override suspend fun fetchAll() {
        startLoading()

        try {
            with(apiClient.retrofit.create(ApiAreas::class.java).getAreas()) {
                if (this.isSuccessful) {
                    // A null body throws here and is caught below as the generic exception error.
                    val areaResponse = this.body()!!
                    // The cache changes only on success, so a failed fetchAll leaves the previous
                    // tree in place for fetchBy.
                    areasCache = areaResponse.areas.toAreas()
                    returnResult(areasCache)
                } else {
                    returnError(errorMessage = this.errorBody()?.toString())
                }
            }
        } catch (e: Exception) {
            returnError(errorMessage = "Exception fetchAll areas")
        }
    }

    private fun startLoading() {
        postLoadingState(_areasLiveData)
    }

    private fun returnResult(areas: List<GenericArea>) {
        postSuccessState(_areasLiveData, areas)
    }

    private fun returnError(errorMessage: String?) {
        postErrorState(_areasLiveData, Throwable(errorMessage))
    }

    /**
     * Reads only the cache. Example: with cache [1 -> [2, 3]] where 2 has null children,
     * fetchBy(1) posts [2, 3], fetchBy(2) posts the no-children error and fetchBy(9) posts not
     * found.
     */
    override suspend fun fetchBy(areaId: Int) {
        startLoading()

        with(findAreaById(areasCache, areaId)) {
            this?.let {
                // An empty children list still posts success; only null children is an error.
                it.children?.let {
                    returnResult(it)
                    return
                }
                returnError("Area with id $areaId has no children")

                return
            }
        }

        returnError("Area not found for id: $areaId")
    }

    //Depth-First Search(DFS) algorithm using recursion
    private fun findAreaById(areas: List<GenericArea>, areaId: Int): GenericArea? {

        // Each node is tested before its children, so the first match in pre-order wins when ids
        // repeat.
        areas.forEach {
            if (it.id == areaId) {
                return it
            } else if (it.children != null) {
                with(findAreaById(it.children!!, areaId)) {
                    this?.let {
                        return this
                    }
                }
            }
        }

        return null
    }

}
