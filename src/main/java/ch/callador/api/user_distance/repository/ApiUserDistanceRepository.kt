/*
 * Fetches the driving distance between two locations from a directions service through Retrofit
 * and publishes the result into LiveData as loading, success or error states. Callers observe the
 * LiveData returned by userDistanceStateLiveData and call fetchDistance from a coroutine, and each
 * call posts loading before its result.
 */
package ch.callador.api.user_distance.repository

import android.location.Location
import androidx.lifecycle.MutableLiveData
import ch.callador.api.ApiClient
import ch.callador.api.Endpoints
import ch.callador.api.api.ApiGoogleDirections
import ch.callador.core.generic.live_data.StateData
import ch.callador.core.generic.live_data.postErrorState
import ch.callador.core.generic.live_data.postLoadingState
import ch.callador.core.generic.live_data.postSuccessState
import ch.callador.core.intervention.user_distance.model.UserDistance
import ch.callador.core.intervention.user_distance.repository.UserDistanceRepository
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class ApiUserDistanceRepository : UserDistanceRepository {

    /**
     * One LiveData is shared by every fetch, so a later call overwrites an earlier result.
     */
    private val _userDistance = MutableLiveData<StateData<UserDistance>>()

    override fun userDistanceStateLiveData(): MutableLiveData<StateData<UserDistance>> = _userDistance

    override suspend fun fetchDistance(from: Location, to: Location, apiKey: String) {

        postLoadingState(_userDistance)

        try {
            // A new Retrofit client is built on each call.
            with(
                Retrofit.Builder()
                    .baseUrl(Endpoints.BASE_URL)
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(ApiClient.clientInstance(null))
                    .build().create(ApiGoogleDirections::class.java)){

                // Coordinates are joined as "latitude,longitude", for example "46.2,6.1".
                val origin = "${from.latitude},${from.longitude}"
                val destination = "${to.latitude},${to.longitude}"
                val response = getDirections(origin,destination, "driving", apiKey)

                if(response.isSuccessful) {
                    // Only the first leg of the first route is read, and an empty route list or a
                    // null body throws into the catch below.
                    val userDistance =  UserDistance(response.body()!!.routes[0].legs[0].distance.text, response.body()!!.routes[0].legs[0].distance.value)
                    postSuccessState(_userDistance, userDistance)
                } else {
                    postErrorState(_userDistance, Throwable(response.errorBody()?.toString()))
                }
            }

        } catch (e: Exception) {
            // The caught exception's message is discarded, so observers receive only this fixed
            // text.
            postErrorState(_userDistance, Throwable("Exception fetchDistance user distance"))
        }
    }

}
