/*
 * Fetches, creates, updates and deletes time frames through a Retrofit service that each call
 * builds from the API client. getAll publishes its progress as loading, success or error states on
 * one LiveData. It also records the server's create permission both in a field and in a second
 * LiveData. create, update and delete publish nothing and throw on an unsuccessful response, so
 * observers see changes only after getAll runs again.
 */
package ch.callador.api.timeframe.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import ch.callador.api.api.ApiTimeFrame
import ch.callador.api.api.client.ApiClient
import ch.callador.api.timeframe.converter.toTimeFrameBody
import ch.callador.api.timeframe.converter.toTimeFrames
import ch.callador.core.engagement_management.timeframe.model.TimeFrame
import ch.callador.core.engagement_management.timeframe.model.TimeFrameForEditing
import ch.callador.core.engagement_management.timeframe.repository.EngagementManagementTimeFrameRepository
import ch.callador.core.generic.live_data.StateData
import ch.callador.core.generic.live_data.postErrorState
import ch.callador.core.generic.live_data.postLoadingState
import ch.callador.core.generic.live_data.postSuccessState

class ApiEngagementManagementTimeFrameRepository(private val apiClient: ApiClient) :
    EngagementManagementTimeFrameRepository {

    private val _timeFrameStateLiveData: MutableLiveData<StateData<List<TimeFrame>>> = MutableLiveData()
    override fun timeFramesStateLiveData(): LiveData<StateData<List<TimeFrame>>> = _timeFrameStateLiveData

    /**
     * This is a synchronous copy of the last create permission, read by canCreateNewTimeFrame. It
     * is false until a successful getAll, and failed calls leave it unchanged.
     */
    private var canCreateNewTimeFrame: Boolean = false
    private val _canCreateNewTimeFrameLiveData : MutableLiveData<Boolean> = MutableLiveData(false)

    override suspend fun getAll() {
        startLoading()
        try {
            val timeFrames = apiClient.getRetrofit().create(ApiTimeFrame::class.java)
            val list = timeFrames.getTimeFrames()

            if (list.isSuccessful) {
                // The body is asserted non-null, so a missing body throws here and is caught
                // below, where it is reported as an error state.
                val result = list.body()!!.toTimeFrames()
                canCreateNewTimeFrame = list.body()!!.canCreate
                // The permission is posted before the success state, so observers may see the new
                // flag first.
                _canCreateNewTimeFrameLiveData.postValue(canCreateNewTimeFrame)

                returnResult(result)
            } else returnError(list.errorBody()?.toString())
        } catch (e: Exception) {
            // Any exception, network failures included, posts this fixed message, and the
            // exception itself is dropped.
            returnError("Exception getAll Time Frames")
        }
    }

    override fun canCreateNewTimeFrame(): Boolean = canCreateNewTimeFrame
    override fun canCreateNewTimeFrameLiveData(): LiveData<Boolean> = _canCreateNewTimeFrameLiveData

    override suspend fun create(timeFrame: TimeFrameForEditing) {
        val timeFrames = apiClient.getRetrofit().create(ApiTimeFrame::class.java)
        val response = timeFrames.create(timeFrame.toTimeFrameBody())
        // The thrown Exception carries no message or status code. Network exceptions from the call
        // itself propagate unwrapped.
        if (!response.isSuccessful) throw Exception()
    }

    override suspend fun update(timeFrameId: String, timeFrame: TimeFrameForEditing) {
        val timeFrames = apiClient.getRetrofit().create(ApiTimeFrame::class.java)
        val response = timeFrames.update(timeFrameId, timeFrame.toTimeFrameBody())
        if (!response.isSuccessful) throw Exception()
    }

    override suspend fun delete(timeFrameId: String) {
        val timeFrames = apiClient.getRetrofit().create(ApiTimeFrame::class.java)
        val response = timeFrames.delete(timeFrameId)
        if (!response.isSuccessful) throw Exception()
    }

    private fun startLoading() = _timeFrameStateLiveData.postLoadingState()
    private fun returnResult(engagementProfiles: List<TimeFrame>) =
        _timeFrameStateLiveData.postSuccessState(engagementProfiles)
    private fun returnError(errorMessage: String?) =
        _timeFrameStateLiveData.postErrorState(Throwable(errorMessage))
}
