/*
 * Loads POIs from the remote API and publishes the outcome through LiveData state holders, one for
 * the whole list and one for a single POI. Each suspend fetch first posts a loading state. It then
 * builds a Retrofit client with a Gson converter and an HTTP client whose interceptor receives the
 * authorization repository, calls the endpoint, and posts a success state with the converted model
 * or an error state. Exceptions are caught and turned into error states, so callers observe
 * outcomes instead of receiving throws.
 */
package ch.callador.api.poi.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import ch.callador.api.ApiClient
import ch.callador.api.ApiInterceptor
import ch.callador.api.Endpoints
import ch.callador.api.api.ApiPoi
import ch.callador.api.poi.converter.toListOfPoi
import ch.callador.api.poi.converter.toPoi
import ch.callador.core.authorization.repository.AuthorizationRepository
import ch.callador.core.generic.live_data.StateData
import ch.callador.core.generic.live_data.postErrorState
import ch.callador.core.generic.live_data.postLoadingState
import ch.callador.core.generic.live_data.postSuccessState
import ch.callador.core.poi.model.Poi
import ch.callador.core.poi.repository.PoiRepository

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class ApiPoiRepository(
    private val authorizationRepository: AuthorizationRepository
) : PoiRepository {

    /**
     * Backing holder for the list state, exposed only as read-only LiveData so outside code cannot
     * post to it.
     */
    private val _poisLiveData = MutableLiveData<StateData<MutableList<Poi>>>()
    override fun poisStateLiveData(): LiveData<StateData<MutableList<Poi>>> = _poisLiveData

    private val _poiLiveData = MutableLiveData<StateData<Poi>>()
    override fun poiStateLiveData(): LiveData<StateData<Poi>> = _poiLiveData

    override suspend fun fetchAll() {
        _poisLiveData.postLoadingState()
        try {
            Retrofit
                .Builder()
                .baseUrl(Endpoints.BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .client(
                    ApiClient.clientInstance(
                        ApiInterceptor(authorizationRepository)
                    )
                )
                .build()
                .create(ApiPoi::class.java)
                .getAll().run {
                    if (isSuccessful) {
                        // body()!! throws when a successful response has no body; that exception
                        // lands in the catch below and becomes the generic error state.
                        _poisLiveData.postSuccessState(body()!!.pois.toListOfPoi())
                    } else {
                        // The message is the error body's toString, or null when there is no error
                        // body.
                        _poisLiveData.postErrorState(Throwable(errorBody()?.toString()))
                    }
                }
        } catch (th: Exception) {
            // Any exception, from the network or from conversion, replaces the loading state with
            // this fixed-message error; the caught exception itself is not passed on.
            _poisLiveData.postErrorState(Throwable("Exception fetchAll poi"))
        }
    }

    /**
     * Same flow as fetchAll, but for one POI by id, posting to the single-POI state instead.
     */
    override suspend fun fetch(poiId: String) {
        _poiLiveData.postLoadingState()
        try {
            Retrofit
                .Builder()
                .baseUrl(Endpoints.BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .client(
                    ApiClient.clientInstance(
                        ApiInterceptor(authorizationRepository)
                    )
                )
                .build()
                .create(ApiPoi::class.java)
                .get(poiId).run {
                    if (isSuccessful) {
                        _poiLiveData.postSuccessState(body()!!.toPoi())
                    } else {
                        _poiLiveData.postErrorState(Throwable(errorBody()?.toString()))
                    }
                }
        } catch (th: Exception) {
            _poiLiveData.postErrorState(Throwable("Exception fetch poi"))
        }
    }

}
