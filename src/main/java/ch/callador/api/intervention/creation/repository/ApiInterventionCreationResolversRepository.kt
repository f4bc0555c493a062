/*
 * Fetches the available resolvers from the API and publishes loading, success or error states
 * through one LiveData. Both fetch methods post loading first, then build a new Retrofit service
 * whose HTTP client gets an interceptor made from the authorization repository. They call either
 * the area-filtered or the unfiltered endpoint and hand the response to processResponse, which
 * maps the body to domain resolvers or posts an error.
 */
package ch.callador.api.intervention.creation.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import ch.callador.api.ApiClient
import ch.callador.api.ApiInterceptor
import ch.callador.api.Endpoints
import ch.callador.api.api.ApiInterventionCreation
import ch.callador.api.intervention.creation.converter.toInterventionAvailableResolvers
import ch.callador.api.intervention.creation.model.AvailableResolversResponseDto
import ch.callador.core.authorization.repository.AuthorizationRepository
import ch.callador.core.generic.live_data.StateData
import ch.callador.core.generic.live_data.postErrorState
import ch.callador.core.generic.live_data.postLoadingState
import ch.callador.core.generic.live_data.postSuccessState
import ch.callador.core.intervention.creation.model.InterventionAvailableResolver
import ch.callador.core.intervention.creation.repository.InterventionCreationResolversRepository

import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class ApiInterventionCreationResolversRepository(
    private val authorizationRepository: AuthorizationRepository
) : InterventionCreationResolversRepository {

    /**
     * Single state stream written by both fetch methods and exposed read-only through
     * resolversStateLiveData.
     */
    private val _resolversStateLiveData =
        MutableLiveData<StateData<List<InterventionAvailableResolver>>>()
    override fun resolversStateLiveData(): LiveData<StateData<List<InterventionAvailableResolver>>> =
        _resolversStateLiveData

    override suspend fun fetchResolversBy(areas: List<Int>) {
        // Posted before the try block, so observers see loading even if building the client
        // throws.
        startLoading()
        try {
            val interventionCreationApi = Retrofit.Builder()
                .baseUrl(Endpoints.BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .client(ApiClient.clientInstance(ApiInterceptor(authorizationRepository)))
                .build()
                .create(ApiInterventionCreation::class.java)
            val response: Response<AvailableResolversResponseDto> =
                interventionCreationApi.getResolversByAreas(areas)
            processResponse(response)
        } catch (exception: Exception) {
            // Any exception while building, calling or processing, including a missing success
            // body, ends as an error state with this fixed message.
            returnError("Exception fetchResolversBy")
        }
    }

    override suspend fun fetchResolvers() {
        startLoading()
        try {
            val interventionCreationApi = Retrofit.Builder()
                .baseUrl(Endpoints.BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .client(ApiClient.clientInstance(ApiInterceptor(authorizationRepository)))
                .build()
                .create(ApiInterventionCreation::class.java)
            val response: Response<AvailableResolversResponseDto> =
                interventionCreationApi.getResolvers()
            processResponse(response)
        } catch (exception: Exception) {
            returnError("Exception fetchResolvers")
        }
    }

    private fun processResponse(response: Response<AvailableResolversResponseDto>) {
        if (response.isSuccessful) {
            // A successful response with no body throws here, and the caller's catch turns that
            // into an error state.
            val availableResolversResponseDto = response.body()!!
            returnResult(availableResolversResponseDto.resolvers.toInterventionAvailableResolvers())
        } else {
            // The error message is the error body's toString result, or null when there is no
            // error body.
            returnError(response.errorBody()?.toString())
        }
    }

    private fun startLoading() {
        _resolversStateLiveData.postLoadingState()
    }

    private fun returnResult(resolvers: List<InterventionAvailableResolver>) {
        _resolversStateLiveData.postSuccessState(resolvers)
    }

    private fun returnError(errorMessage: String?) {
        _resolversStateLiveData.postErrorState(Throwable(errorMessage))
    }
}
