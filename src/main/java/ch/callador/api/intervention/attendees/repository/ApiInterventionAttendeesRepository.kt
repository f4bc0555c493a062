/*
 * Fetches an intervention's attendees and changes their statuses over the HTTP API, publishing
 * fetch results through one LiveData. fetchAttendeesBy posts a loading state, then a success or an
 * error state. changeAttendeesStatus reports only through its Boolean result and never touches the
 * LiveData. Each call builds its own Retrofit service, with an interceptor built from the
 * authorization repository.
 */
package ch.callador.api.intervention.attendees.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import ch.callador.api.ApiClient
import ch.callador.api.ApiInterceptor
import ch.callador.api.Endpoints
import ch.callador.api.api.ApiAttendees
import ch.callador.api.intervention.attendees.converter.toInterventionAttendee
import ch.callador.api.intervention.attendees.patch.ReplaceAttendeeStatusPatchOperations
import ch.callador.core.authorization.repository.AuthorizationRepository
import ch.callador.core.generic.live_data.StateData
import ch.callador.core.generic.live_data.postErrorState
import ch.callador.core.generic.live_data.postLoadingState
import ch.callador.core.generic.live_data.postSuccessState
import ch.callador.core.intervention.attendees.model.AttendeeWithNewStatus
import ch.callador.core.intervention.attendees.model.InterventionAttendee
import ch.callador.core.intervention.attendees.repository.InterventionAttendeesRepository

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class ApiInterventionAttendeesRepository(
    private val authorizationRepository: AuthorizationRepository
) : InterventionAttendeesRepository {

    /**
     * Only this class posts to this holder; callers get the read-only view below.
     */
    private val _attendeesStateLiveData = MutableLiveData<StateData<List<InterventionAttendee>>>()
    override fun attendeesStateLiveData(): LiveData<StateData<List<InterventionAttendee>>> {
        return _attendeesStateLiveData
    }

    override suspend fun fetchAttendeesBy(interventionId: Int) {
        // Posted before anything else, so observers see loading even if building the client
        // throws.
        startLoading()
        try {
            val retrofit = Retrofit.Builder()
                .baseUrl(Endpoints.BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .client(ApiClient.clientInstance(ApiInterceptor(authorizationRepository)))
                .build()

            val service = retrofit.create(ApiAttendees::class.java)
            val response = service.getAttendees(interventionId)
            if (response.isSuccessful) {
                // A successful response without a body throws here and ends up as an error state
                // through the catch block.
                returnResult(response.body()!!.attendees.toInterventionAttendee())
            } else {
                returnError(response.errorBody()?.toString())
            }
        } catch (ex: Exception) {
            // Any exception, network failures included, becomes an error whose message carries the
            // full stack trace.
            returnError("Exception fetchBy attendees ${ex.stackTraceToString()}")
        }
    }

    override suspend fun changeAttendeesStatus(
        interventionId: Int,
        attendeeWithNewStatus: List<AttendeeWithNewStatus>
    ): Boolean {
        // A non-success status and an exception both give false, so the caller cannot tell them
        // apart.
        return try {
            val retrofit = Retrofit.Builder()
                .baseUrl(Endpoints.BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .client(ApiClient.clientInstance(ApiInterceptor(authorizationRepository)))
                .build()

            val service = retrofit.create(ApiAttendees::class.java)
            // The attendee list is turned into patch operations, and only the operation list is
            // sent.
            val request = ReplaceAttendeeStatusPatchOperations(attendeeWithNewStatus).operations
            val response = service.changeAttendeesStatus(interventionId, request)
            response.isSuccessful
        } catch (ex: Exception) {
            false
        }
    }

    private fun startLoading() {
        _attendeesStateLiveData.postLoadingState()
    }

    private fun returnResult(attendees: List<InterventionAttendee>) {
        _attendeesStateLiveData.postSuccessState(attendees)
    }

    private fun returnError(errorMessage: String?) {
        _attendeesStateLiveData.postErrorState(Throwable(errorMessage))
    }
}
