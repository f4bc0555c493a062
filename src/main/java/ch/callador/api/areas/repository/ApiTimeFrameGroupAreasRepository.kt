/*
 * Fetches the area tree from the API and reports loading, success or error through one LiveData.
 * fetchAll converts and caches the tree in memory; fetchByArea walks that cache depth-first and
 * posts the children of the requested area, or an error.
 */
package ch.callador.api.areas.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import ch.callador.api.api.ApiAreas
import ch.callador.api.api.client.ApiClient
import ch.callador.api.areas.converter.toAreas
import ch.callador.core.availabilities.areas.model.GenericArea
import ch.callador.core.availabilities.timeframe.areas.repository.TimeFrameAreasRepository
import ch.callador.core.generic.live_data.StateData
import ch.callador.core.generic.live_data.postErrorState
import ch.callador.core.generic.live_data.postLoadingState
import ch.callador.core.generic.live_data.postSuccessState

class ApiTimeFrameGroupAreasRepository(private val apiClient: ApiClient) :
    TimeFrameAreasRepository {
    /**
     * Companion-level, so it is shared by every instance of this class but separate from the cache
     * in ApiAreasRepository.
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
                    // Because of the non-null assertion, a missing body raises an exception that
                    // the catch turns into the generic error.
                    val areaResponse = this.body()!!
                    areasCache = areaResponse.areas.toAreas()
                    returnResult(areasCache)
                } else {
                    // The Throwable message is null if the response has no error body.
                    returnError(errorMessage = this.errorBody()?.toString())
                }
            }
        } catch (e: Exception) {
            // Every caught exception ends as this fixed message, so observers cannot see the
            // cause.
            returnError(errorMessage = "Exception fetchAll areas")
        }
    }

    /**
     * Makes no network call and relies on an earlier successful fetchAll. Example: with cache [5
     * -> [6]], fetchByArea(5) posts [6], and fetchByArea(6) posts the no-children error if 6 has
     * null children.
     */
    override suspend fun fetchByArea(id: Int) {
        startLoading()

        with(findAreaById(areasCache, id)) {
            this?.let {
                it.children?.let { areas ->
                    returnResult(areas)
                    return
                }
                returnError("Area with id $id has no children")

                return
            }
        }

        // Reached only when the search returns null, including when the cache is still empty.
        returnError("Area not found for id: $id")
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

    //Depth-First Search(DFS) algorithm using recursion
    private fun findAreaById(areas: List<GenericArea>, areaId: Int): GenericArea? {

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
