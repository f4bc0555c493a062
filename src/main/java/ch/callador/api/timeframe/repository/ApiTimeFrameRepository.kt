/*
 * Backs the time frame repository with the Retrofit client: getAll reports its progress and
 * outcome through a state LiveData, while create, update and delete report failure only by
 * throwing. Every call builds the ApiAvailabilities service from apiClient's Retrofit instance.
 * getAll sets loading first and then either success with the converted list or an error, so
 * observers see a loading state before each result.
 */
package ch.callador.api.timeframe.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import ch.callador.api.api.ApiAvailabilities
import ch.callador.api.api.client.ApiClient
import ch.callador.api.availabilities.converter.toAvailabilities
import ch.callador.api.availabilities.converter.toAvailabilityRequestBodyDto
import ch.callador.core.availabilities.timeframe.model.TimeFrame
import ch.callador.core.availabilities.timeframe.model.TimeFrameForEditing
import ch.callador.core.availabilities.timeframe.repository.TimeFrameRepository
import ch.callador.core.generic.live_data.StateData
import ch.callador.core.generic.live_data.postErrorState
import ch.callador.core.generic.live_data.postLoadingState
import ch.callador.core.generic.live_data.postSuccessState

class ApiTimeFrameRepository(
  private val apiClient: ApiClient
) : TimeFrameRepository {

  /**
   * Only the private helpers at the bottom write to this; callers get it read-only through
   * timeFramesStateLiveData.
   */
  private val _timeFrameStateLiveData: MutableLiveData<StateData<List<TimeFrame>>> = MutableLiveData()

  override fun timeFramesStateLiveData(): LiveData<StateData<List<TimeFrame>>> =
    _timeFrameStateLiveData

  override suspend fun getAll() {
    startLoading()
    try {
      val api = apiClient.retrofit.create(ApiAvailabilities::class.java)
      val response = api.getAvailabilities()
      if(response.isSuccessful) {
        // The !! throws if a successful response has no body; the catch below turns that into the
        // generic error state.
        val body = response.body()!!
        returnResult(
          body.toAvailabilities()
        )
      } else {
        // errorBody() may be null, and then the error state carries a Throwable with a null
        // message.
        returnError(response.errorBody()?.toString())
      }
    } catch (exception: Exception) {
      // Any exception here, including a failed conversion, is reported with this fixed message
      // instead of its own.
      returnError("Exception getAll Time Frames")
    }
  }

  override suspend fun create(timeFrame: TimeFrameForEditing) {
    val api = apiClient.retrofit.create(ApiAvailabilities::class.java)
    val response = api.create(timeFrame.toAvailabilityRequestBodyDto())

    // A failure leaves the state LiveData untouched, so the caller must catch this exception.
    if(!response.isSuccessful) {
      throw Exception()
    }
  }

  override suspend fun update(timeFrameId: String, timeFrame: TimeFrameForEditing) {
    val api = apiClient.retrofit.create(ApiAvailabilities::class.java)
    val response = api.update(timeFrameId, timeFrame.toAvailabilityRequestBodyDto())

    if(!response.isSuccessful) {
      throw Exception()
    }
  }

  override suspend fun delete(timeFrameId: String) {
    val api = apiClient.retrofit.create(ApiAvailabilities::class.java)
    val response = api.delete(timeFrameId)

    if(!response.isSuccessful) {
      throw Exception()
    }
  }

  private fun startLoading() = _timeFrameStateLiveData.postLoadingState()

  private fun returnResult(timeFrames: List<TimeFrame>) =
    _timeFrameStateLiveData.postSuccessState(timeFrames)

  private fun returnError(errorMessage: String?) =
    _timeFrameStateLiveData.postErrorState(Throwable(errorMessage))
}
