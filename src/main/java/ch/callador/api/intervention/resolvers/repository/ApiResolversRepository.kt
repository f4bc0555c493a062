/*
 * Fetches an intervention's available resolvers over Retrofit and publishes the outcome through a
 * LiveData of loading, success or error states, and separately alerts chosen resolvers.
 * fetchResolversBy always posts a loading state first, then a success or an error state, and
 * observers read these through resolversStateLiveData. Before a success is posted, the converter
 * turns the response DTOs into core Resolver models. alertResolvers leaves the LiveData untouched
 * and reports its outcome only as a Boolean.
 */
package ch.callador.api.intervention.resolvers.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import ch.callador.api.api.ApiResolvers
import ch.callador.api.api.client.ApiClient
import ch.callador.api.intervention.resolvers.converter.toInterventionAvailableResolvers
import ch.callador.api.intervention.resolvers.model.AlertResolversBodyDto
import ch.callador.api.intervention.resolvers.model.AvailableResolversResponseDto
import ch.callador.core.generic.live_data.StateData
import ch.callador.core.generic.live_data.postErrorState
import ch.callador.core.generic.live_data.postLoadingState
import ch.callador.core.generic.live_data.postSuccessState
import ch.callador.core.intervention.resolvers.model.Resolver
import ch.callador.core.intervention.resolvers.repository.ResolversRepository
import retrofit2.Response

class ApiResolversRepository(
    private val apiClient: ApiClient
) : ResolversRepository {

    private val _resolversStateLiveData = MutableLiveData<StateData<List<Resolver>>>()
    override fun resolversStateLiveData(): LiveData<StateData<List<Resolver>>> {
        return _resolversStateLiveData
    }

    override suspend fun fetchResolversBy(interventionId: Int) {
        startLoading()
        try {
            val resolvers = apiClient.retrofit.create(ApiResolvers::class.java)
            val response = resolvers.getResolvers(interventionId)
            processResponse(response)
        } catch (e: Exception) {
            // Any exception, including a missing body hitting the non-null assertion in
            // processResponse, ends as this fixed error message.
            returnError("Exception fetchResolvers")
        }
    }

    private fun processResponse(response: Response<AvailableResolversResponseDto>) =
        if (response.isSuccessful) {
            // A successful response with a null body throws here, and fetchResolversBy catches
            // that throw.
            val interventionResponse = response.body()!!
            val tasks = interventionResponse.resolvers

            returnResult(tasks.toInterventionAvailableResolvers())
        } else {
            // The error message is the error body's toString() result, or null when there is no
            // error body.
            returnError(response.errorBody()?.toString())
        }

    private fun startLoading() {
        _resolversStateLiveData.postLoadingState()
    }

    private fun returnResult(availableResolvers: List<Resolver>) {
        _resolversStateLiveData.postSuccessState(availableResolvers)
    }

    private fun returnError(errorMessage: String?) {
        _resolversStateLiveData.postErrorState(Throwable(errorMessage))
    }

    override suspend fun alertResolvers(interventionId: Int, resolversIds: List<Int>): Boolean {
        return try {
            val dto = AlertResolversBodyDto(
                resolversIds,
            )
            val api = apiClient.retrofit.create(ApiResolvers::class.java)
            val response = api.alertResolvers(
                interventionId,
                dto,
            )
            // Only the HTTP status decides the result; the response body is not read.
            response.isSuccessful
        } catch (e: java.lang.Exception) {
            // Failures while building or sending the request return false instead of propagating.
            false
        }
    }
}
