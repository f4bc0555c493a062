/*
 * Loads interventions through a Retrofit API and publishes loading, success or error states
 * through a single LiveData that callers read via interventionsStateLiveData. Both fetch methods
 * post a loading state first and create the API service from the client. A successful response
 * body is converted into core Intervention objects, while an unsuccessful response or any thrown
 * exception becomes an error state. Filtered fetches first turn the active filters into
 * comma-joined area and status id strings.
 */
package ch.callador.api.intervention.list.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import ch.callador.api.api.ApiInterventions
import ch.callador.api.api.client.ApiClient
import ch.callador.api.intervention.list.converter.toInterventions
import ch.callador.core.filters.generic.model.ActiveFilter
import ch.callador.core.generic.live_data.StateData
import ch.callador.core.generic.live_data.postErrorState
import ch.callador.core.generic.live_data.postLoadingState
import ch.callador.core.generic.live_data.postSuccessState
import ch.callador.core.intervention.list.model.Intervention
import ch.callador.core.intervention.list.repository.InterventionsRepository

class ApiInterventionsRepository(
    private val apiClient: ApiClient
) : InterventionsRepository {

    // region Live Data
    private val _interventionsStateLiveData = MutableLiveData<StateData<List<Intervention>>>()
    override fun interventionsStateLiveData(): LiveData<StateData<List<Intervention>>> =
        _interventionsStateLiveData
    // endregion

    override suspend fun fetchAll() {
        // Posted before the try block, so observers see loading even when creating the service or
        // calling the API throws.
        startLoading()

        try {
            val api = apiClient.retrofit.create(ApiInterventions::class.java)
            val response = api.getInterventions()
            if (response.isSuccessful) {
                // A null body on success makes the !! throw, and the catch below turns that into
                // the generic exception error.
                returnResult(response.body()!!.data.interventions.toInterventions())
            } else {
                returnError(response.errorBody()?.toString())
            }

        } catch (e: Exception) {
            returnError("Exception fetchInterventions")
        }
    }

    override suspend fun fetchFiltered(activeFilters: List<ActiveFilter>) {
        startLoading()

        try {
            val api = apiClient.retrofit.create(ApiInterventions::class.java)
            val areaIds = getAreasFilters(activeFilters)
            val statusIds = getStatusFilters(activeFilters)
            // Either id string is null when no active filter of that type exists.
            val response = api.getFilteredInterventions(areaIds, statusIds)
            if (response.isSuccessful) {
                returnResult(response.body()!!.data.interventions.toInterventions())
            } else {
                returnError(response.errorBody()?.toString())
            }

        } catch (e: Exception) {
            returnError("Exception fetchInterventions")
        }
    }

    /**
     * Joins the filterId of each "areas" filter in list order. For example, ids 3 and 7 give
     * "3,7", one id 3 gives "3", and no area filter gives null.
     */
    private fun getAreasFilters(activeFilters: List<ActiveFilter>): String? {
        var areaIds: String? = null
        for (filter in activeFilters.filter { filter -> filter.filterTypeId == "areas" }) {
            areaIds = if (areaIds == null) {
                filter.filterId
            } else {
                "$areaIds,${filter.filterId}"
            }
        }
        return areaIds
    }

    private fun getStatusFilters(activeFilters: List<ActiveFilter>): String? {
        var statusIds: String? = null
        // Same joining as for areas, limited to "status" filters.
        for (filter in activeFilters.filter { filter -> filter.filterTypeId == "status" }) {
            statusIds = if (statusIds == null) {
                filter.filterId
            } else {
                "$statusIds,${filter.filterId}"
            }
        }
        return statusIds
    }

    // region Private Live Data Methods
    private fun startLoading() {
        _interventionsStateLiveData.postLoadingState()
    }

    private fun returnResult(interventions: List<Intervention>) {
        _interventionsStateLiveData.postSuccessState(interventions)
    }

    /**
     * A null message still posts an error, carrying a Throwable with no message.
     */
    private fun returnError(errorMessage: String? = null) {
        _interventionsStateLiveData.postErrorState(error = Throwable(errorMessage))
    }
    // endregion
}
